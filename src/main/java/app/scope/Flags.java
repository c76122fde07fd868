/*
 * Base for flag sets: subclasses supply an int mask, and toString prints the class's simple name.
 */
package app.scope;

public abstract class Flags {
    public abstract int getFlags();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
