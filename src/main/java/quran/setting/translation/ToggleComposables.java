package quran.setting.translation;

public abstract class ToggleComposables {
    public static final g0.a_2 firstComposable;
    public static final g0.a_2 secondComposable;

    static {
        // variant5 runs the default switch case, which is the same banner call as variants 0, 2
        // and 3.
        firstComposable = new g0.a_2(1976724782, ComposeLambdaVariant.variant5, false);
        secondComposable = new g0.a_2(1544224800, PremiumFeatureDialogContent.PREMIUM_FEATURE_DIALOG, false);
    }
}
