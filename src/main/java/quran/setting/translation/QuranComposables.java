/*
 * Holds two ComposableLambdaImpl objects made once at class load: one wraps
 * ComposeLambdaVariant.variant2, which emits the CrashReporter content, and the other wraps
 * PremiumFeatureDialogContent.REWARD_PREMIUM_DIALOG.
 */
package quran.setting.translation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class QuranComposables {
    public static final ComposableLambdaImpl firstComposable;
    public static final ComposableLambdaImpl secondComposable;

    static {
        firstComposable = new ComposableLambdaImpl(-1133310438, false, ComposeLambdaVariant.variant2);
        secondComposable = new ComposableLambdaImpl(990667404, false, PremiumFeatureDialogContent.REWARD_PREMIUM_DIALOG.INSTANCE);
    }
}
