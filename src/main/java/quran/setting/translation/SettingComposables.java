/*
 * Holds two ComposableLambdaImpl objects made once at class load, wrapping variant3, which emits
 * the CrashReporter content, and variant4, which emits SignalPanel.
 */
package quran.setting.translation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingComposables {
    public static final ComposableLambdaImpl firstComposable;
    public static final ComposableLambdaImpl secondComposable;

    static {
        firstComposable = new ComposableLambdaImpl(-1134109190, false, ComposeLambdaVariant.variant3);
        secondComposable = new ComposableLambdaImpl(464590966, false, ComposeLambdaVariant.variant4);
    }
}
