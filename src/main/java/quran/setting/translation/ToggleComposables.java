/*
 * Holds two ComposableLambdaImpl objects made once at class load: one wraps variant5, which emits
 * the CrashReporter content, and the other wraps
 * PremiumFeatureDialogContent.PREMIUM_FEATURE_DIALOG.
 */
package quran.setting.translation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToggleComposables {
    public static final ComposableLambdaImpl firstComposable;
    public static final ComposableLambdaImpl secondComposable;

    static {
        firstComposable = new ComposableLambdaImpl(1976724782, false, ComposeLambdaVariant.variant5);
        secondComposable = new ComposableLambdaImpl(1544224800, false, PremiumFeatureDialogContent.PREMIUM_FEATURE_DIALOG.INSTANCE);
    }
}
