/*
 * Mutable holder pairing an int id with a name; the no-argument constructor leaves the id at 0 and
 * the name null.
 */
package idname;

public final class NamedId {
    public int id;
    public String name;

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }

    public NamedId(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public NamedId() {
    }
}
