/*
 * Holds two ComposableLambdaImpl objects made once at class load, wrapping variant0, which emits
 * the CrashReporter content, and variant1, which emits SectionContent.
 */
package quran.setting.translation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeComposables {
    public static final ComposableLambdaImpl firstComposable;
    public static final ComposableLambdaImpl secondComposable;

    static {
        firstComposable = new ComposableLambdaImpl(-1361444070, false, ComposeLambdaVariant.variant0);
        secondComposable = new ComposableLambdaImpl(-220900458, false, ComposeLambdaVariant.variant1);
    }
}
