/*
 * Flags singleton whose mask is computed once at class load.
 */
package app.scope;

public final class CombinedFlags extends Flags {
    public static final CombinedFlags INSTANCE = new CombinedFlags();
    public static final int mask;

    // All kinds except those in MASK_I and MASK_J.
    static {
        int i = DescriptorKindFilter.ALL_KINDS_MASK;
        int i2 = DescriptorKindFilter.MASK_I;
        // ORs the two excluded masks, inverts the result and ANDs it with the full mask, which
        // clears every bit set in either excluded mask.
        mask = i & (~(DescriptorKindFilter.MASK_J | i2));
    }

    @Override
    public final int getFlags() {
        return mask;
    }
}
