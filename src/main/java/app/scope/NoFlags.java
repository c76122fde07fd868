/*
 * Flags singleton whose mask is zero, so no bits are set.
 */
package app.scope;

public final class NoFlags extends Flags {
    public static final NoFlags INSTANCE = new NoFlags();

    @Override
    public final int getFlags() {
        return 0;
    }
}
