package quran.setting.translation;

public abstract class ThemeComposables {
    public static final g0.a_2 firstComposable;
    public static final g0.a_2 secondComposable;

    static {
        // Built once at class load from the banner variant and the SectionContent variant.
        firstComposable = new g0.a_2(-1361444070, ComposeLambdaVariant.variant0, false);
        secondComposable = new g0.a_2(-220900458, ComposeLambdaVariant.variant1, false);
    }
}
