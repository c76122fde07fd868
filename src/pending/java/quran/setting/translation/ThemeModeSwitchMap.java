/*
 * Builds a lookup table indexed by DisplayMode ordinal in which slot 2 holds 1 and every other
 * slot holds 0, for use by a switch over DisplayMode.
 */
package quran.setting.translation;

import mode.DisplayMode;

public abstract class ThemeModeSwitchMap {
    public static final int[] $SwitchMap$mode$DisplayMode;

    static {
        int[] nArray = new int[DisplayMode.values().length];
        try {
            // The ordinal of NONE was fixed at build time.
            DisplayMode none = DisplayMode.NONE;
            nArray[2] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        // If NONE is missing at run time, the caught NoSuchFieldError leaves the table all zeros;
        // with four modes the usual result is [0, 0, 1, 0].
        $SwitchMap$mode$DisplayMode = nArray;
    }
}
