/*
 * Stateless singleton with no members; Scope exposes its INSTANCE as DEFAULT.
 */
package app.scope;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
