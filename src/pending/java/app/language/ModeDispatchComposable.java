/*
 * Replays one of four composables chosen by mode, using arguments saved at construction. Mode 0
 * calls SettingsComposablesKt.CollapsibleBanner, 1 calls UiHelpers.PrayerItem, 2 calls
 * IconComposable.CounterRange, and any other mode calls quran.BundleUtils.JuzList. The fields
 * primary, first, second and third are shared slots whose types differ by mode, and invoke casts
 * them back in the order each target expects. The String constructor fixes mode 0 and the Prayer
 * constructor fixes mode 1, while the general constructor takes the mode as a parameter and is the
 * only way to reach mode 2 or above.
 */
package app.language;

import callbacks.ClickCallback;
import counter.CounterValue;
import app.ui.helpers.UiHelpers;
import app.ads.ui.IconComposable;
import runtime.ComposeNodeUpdater;
import runtime.Composer;
import ui.Modifier;
import com.pridatra.muslimprayer.domain.model.Prayer;
import com.pridatra.muslimprayer.domain.model.quran.JuzConsume;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeDispatchComposable implements Function2 {
    public final int mode;
    /**
     * Holds the String in mode 0, the Prayer in mode 1, the second CounterValue in mode 2 and the
     * first Function2 for JuzList otherwise.
     */
    public final Object primary;
    /**
     * Holds a Function0 in modes 0 and 1, the Modifier in mode 2 and the JuzConsume otherwise.
     */
    public final Object first;
    /**
     * Holds a Function0 in modes 0 and 1, the first CounterValue in mode 2 and the List otherwise.
     */
    public final Object second;
    public final ClickCallback third;
    public final int changed;

    /**
     * The first argument goes to first and the third to primary. For mode 2 the arguments
     * therefore arrive as Modifier, CounterValue, CounterValue and Function1, and for higher modes
     * as JuzConsume, List, Function2 and Function2.
     */
    public ModeDispatchComposable(Object primary, Object second, Object third, ClickCallback callback, int j, int mode) {
        this.mode = mode;
        this.first = primary;
        this.second = second;
        this.primary = third;
        this.third = callback;
        this.changed = j;
    }

    public ModeDispatchComposable(Prayer prayer, kotlin.jvm.functions.Function0 d, kotlin.jvm.functions.Function0 d2, kotlin.jvm.functions.Function0 d3, int j) {
        this.mode = 1;
        this.primary = prayer;
        this.first = d;
        this.second = d2;
        this.third = d3;
        this.changed = j;
    }


    /**
     * s is stored in primary and h in third, which case 0 reads back as CollapsibleBanner's second
     * and third arguments.
     */
    public ModeDispatchComposable(kotlin.jvm.functions.Function0 d, String s, kotlin.jvm.functions.Function1 h, kotlin.jvm.functions.Function0 d2, int j) {
        this.mode = 0;
        this.first = d;
        this.primary = s;
        this.third = h;
        this.second = d2;
        this.changed = j;
    }

    @Override
    public final Object invoke(Object composer, Object j3) {
        // mode selects the composable that is rendered
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) j3).getClass();
                // Every branch sends the saved mask with its low bit set, so 0 becomes 1.
                int j = ComposeNodeUpdater.updateFlags(this.changed | 1);
                kotlin.jvm.functions.Function0 d = (kotlin.jvm.functions.Function0) this.first;
                String s = (String) this.primary;
                kotlin.jvm.functions.Function1 h = (kotlin.jvm.functions.Function1) this.third;
                SettingsComposablesKt.CollapsibleBanner(d, s, h, (kotlin.jvm.functions.Function0) this.second, (Composer) composer2, j);
                return Unit.INSTANCE;
            case 1:
                Composer prayerComposer = (Composer) composer;
                ((Integer) j3).getClass();
                int j2 = ComposeNodeUpdater.updateFlags(this.changed | 1);
                Prayer prayer = (Prayer) this.primary;
                kotlin.jvm.functions.Function0 d2 = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 d3 = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 d4 = (kotlin.jvm.functions.Function0) this.third;
                UiHelpers.PrayerItem(prayer, d2, d3, d4, (Composer) prayerComposer, j2);
                return Unit.INSTANCE;
            case 2:
                Composer counterComposer = (Composer) composer;
                ((Integer) j3).intValue();
                int j4 = ComposeNodeUpdater.updateFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.first;
                Object ef = this.second;
                Object ed = this.primary;
                kotlin.jvm.functions.Function1 h2 = (kotlin.jvm.functions.Function1) this.third;
                IconComposable.CounterRange(modifier, (CounterValue) ef, (CounterValue) ed, h2, (Composer) counterComposer, j4);
                return Unit.INSTANCE;
            // Any mode other than 0, 1 or 2 ends here, so the general constructor with mode 3 or
            // -1 renders JuzList.
            default:
                Composer juzComposer = (Composer) composer;
                ((Integer) j3).getClass();
                int j5 = ComposeNodeUpdater.updateFlags(this.changed | 1);
                JuzConsume juzConsume = (JuzConsume) this.first;
                java.util.List list = (java.util.List) this.second;
                Object object = this.primary;
                kotlin.jvm.functions.Function2 g = (kotlin.jvm.functions.Function2) this.third;
                quran.BundleUtils.JuzList(juzConsume, list, (kotlin.jvm.functions.Function2) object, g, (Composer) juzComposer, j5);
                return Unit.INSTANCE;
        }
    }
}
