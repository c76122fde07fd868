/*
 * Re-invokes AppUtils.NativeAdRow with the NativeAd, label, enabled flag and both callbacks
 * captured at construction, in the order the fields are declared. The incoming integer is only
 * null-checked. The saved changed mask with its low bit set is what reaches the row, so 2 becomes
 * 3.
 */
package app.language;

import ads.NativeAd;
import runtime.ComposeNodeUpdater;
import runtime.Composer;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulComposable implements Function2 {
    public final NativeAd state;
    public final String label;
    public final boolean enabled;
    public final Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Mask from the original call; it is never updated, so every invoke replays the same value.
     */
    public final int changed;

    public StatefulComposable(NativeAd state, String label, boolean enabled, kotlin.jvm.functions.Function1 h, kotlin.jvm.functions.Function0 d, int j) {
        this.state = state;
        this.label = label;
        this.enabled = enabled;
        this.onSelect = h;
        this.onClick = d;
        this.changed = j;
    }

    @Override
    public final Object invoke(Object composer, Object j3) {
        Composer composer2 = (Composer) composer;
        ((Integer) j3).getClass();
        int changedAndOne = ComposeNodeUpdater.updateFlags(this.changed | 1);
        AppUtils.NativeAdRow(this.state, this.label, this.enabled, this.onSelect, this.onClick, (Composer) composer2, changedAndOne);
        return Unit.INSTANCE;
    }
}
