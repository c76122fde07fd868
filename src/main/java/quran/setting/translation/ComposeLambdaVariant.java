/*
 * Packs six composable bodies into one Function2 class, picking the body by the integer given to
 * the constructor, so each static instance stands for one body. invoke takes a Composer and a
 * Number holding change bits, then either skips its group or emits content. Variants 0, 2, 3 and 5
 * all call CrashReporter.Content with the same arguments, variant 1 calls SectionContent and
 * variant 4 calls SignalPanel. ThemeComposables, QuranComposables, SettingComposables and
 * ToggleComposables wrap these instances in ComposableLambdaImpl.
 */
package quran.setting.translation;

import androidx.compose.runtime.Composer;
import app.signal.SignalPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import reporting.CrashReporter;
import sections.SectionContentKt;
import sizing.SlotSizes;

public final class ComposeLambdaVariant implements Function2 {
    /**
     * The instances hold no state but their variant, so one object per body is enough, and the
     * composable holder classes in this package refer to these rather than allocating new ones.
     */
    public static final ComposeLambdaVariant variant0 = new ComposeLambdaVariant(0);
    public static final ComposeLambdaVariant variant1 = new ComposeLambdaVariant(1);
    public static final ComposeLambdaVariant variant2 = new ComposeLambdaVariant(2);
    public static final ComposeLambdaVariant variant3 = new ComposeLambdaVariant(3);
    public static final ComposeLambdaVariant variant4 = new ComposeLambdaVariant(4);
    public static final ComposeLambdaVariant variant5 = new ComposeLambdaVariant(5);
    /**
     * Picks the branch in invoke; any value outside 0 to 4 falls to the default case, which
     * behaves the same as variant 5.
     */
    public final int variant;

    public ComposeLambdaVariant(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case skips to the group end when the composer reports nothing to recompose.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                Composer composerImpl;
                // The low two bits of the change mask decide whether skipping is even considered:
                // a mask of 6 gives 6 & 3 = 2, so getSkipping is asked, while a mask of 1 or 3
                // always takes the else branch and emits content.
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The two string literals and the numbers 432 and 49 go to
                    // CrashReporter.Content unchanged, and this exact call is repeated in cases 2,
                    // 3 and the default.
                    CrashReporter.Content(null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=", "YmFubmVyX2NvbGxhcHNl",
                            SlotSizes.standard(), false, false, composer, 432, 49);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                Composer composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Passes 0 to SectionContent instead of forwarding object2, so the callee gets
                    // none of this lambda's own change bits.
                    SectionContentKt.SectionContent(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                Composer composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CrashReporter.Content(null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=", "YmFubmVyX2NvbGxhcHNl",
                            SlotSizes.standard(), false, false, composer, 432, 49);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                Composer composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CrashReporter.Content(null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=", "YmFubmVyX2NvbGxhcHNl",
                            SlotSizes.standard(), false, false, composer, 432, 49);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object;
                Composer composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // As in variant 1, a literal 0 is passed rather than the incoming mask.
                    SignalPanelKt.SignalPanel(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Covers variant 5 and any other value, drawing the same CrashReporter content as
            // cases 0, 2 and 3.
            default: {
                Composer composer = (Composer) object;
                Composer composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CrashReporter.Content(null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=", "YmFubmVyX2NvbGxhcHNl",
                            SlotSizes.standard(), false, false, composer, 432, 49);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
