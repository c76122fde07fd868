package quran.setting.translation;

public abstract class SettingComposables {
    public static final g0.a_2 firstComposable;
    public static final g0.a_2 secondComposable;

    static {
        // Built once at class load from the banner variant and the SignalPanel variant.
        firstComposable = new g0.a_2(-1134109190, ComposeLambdaVariant.variant3, false);
        secondComposable = new g0.a_2(464590966, ComposeLambdaVariant.variant4, false);
    }
}
