/*
 * Singleton implementation of d2.b_2 that declares no members of its own.
 */
package app.core.keys;

public final class EmptySink implements d2.b_2 {
    public static final EmptySink INSTANCE = new EmptySink();
}
