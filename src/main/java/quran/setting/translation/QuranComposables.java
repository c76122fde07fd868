package quran.setting.translation;

public abstract class QuranComposables {
    public static final g0.a_2 firstComposable;
    public static final g0.a_2 secondComposable;

    static {
        // Built once at class load, pairing the banner variant with the reward premium dialog
        // content.
        firstComposable = new g0.a_2(-1133310438, ComposeLambdaVariant.variant2, false);
        secondComposable = new g0.a_2(990667404, PremiumFeatureDialogContent.REWARD_PREMIUM_DIALOG, false);
    }
}
