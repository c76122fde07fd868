/*
 * Renders a NativeAd row through the m.h call with a modifier, two resource ids and the checked
 * flag, unless the composer allows the group to be skipped. The checked value is also wrapped in a
 * remembered Function0 that returns it. That function is rebuilt only when checked changes or
 * nothing is stored yet, so the same instance is passed down while the flag stays the same.
 */
package app.language;

import ads.NativeAd;
import runtime.ComposerImpl;
import runtime.Composer;
import runtime.Composables;
import ui.Modifier;
import ui.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckedStateComposable implements Function2 {
    public final NativeAd state;
    public final boolean checked;

    public CheckedStateComposable(NativeAd state, boolean checked) {
        this.state = state;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object j3) {
        ComposerImpl composerImpl;
        Composer composer2 = (Composer) composer;
        // nothing changed and the composer may skip this group
        if ((((Number) j3).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).isSkipping()) {
            composerImpl.skipGroup();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.d_2.f(ModifierCompanion.BASE, 1.0f), 0f, 6, 0f, 0f, 13);
            ComposerImpl activeComposer = (ComposerImpl) composer2;
            boolean checked = this.checked;
            boolean checkedChanged = activeComposer.changedFlag(checked);
            Object cached = activeComposer.cachedValue();
            if (checkedChanged || cached == Composables.EMPTY) {
                // The lambda captures the local checked, so when checked flips from false to true
                // a new lambda returning true replaces the old one.
                cached = (kotlin.jvm.functions.Function0) () -> Boolean.valueOf(checked);
                activeComposer.updateCachedValue(cached);
            }
            kotlin.jvm.functions.Function0 d = (kotlin.jvm.functions.Function0) cached;
            // The flag reaches the callee twice: through d and directly as this.checked.
            com.facebook.appevents.m.h(modifier, this.state, 2131558614, null, 2131558657, 0L, 0, false, d, this.checked, activeComposer, 70, 232);
        }
        return Unit.INSTANCE;
    }
}
