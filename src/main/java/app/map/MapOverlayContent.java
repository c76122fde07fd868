/*
 * Provides the two icon bodies used on the qibla map, chosen by `variant`. Variant 0 draws the
 * Kaaba drawable and is shared as a singleton through MapComposables. Any other variant draws the
 * current-position drawable centred, with a remembered NavOptionsBuilder passed to a graphics
 * modifier. Both branches skip work when Compose reports no changed inputs.
 */
package app.map;

import runtime.Composables;
import androidx.compose.runtime.Composer;

import app.ads.ui.IconComposable;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import lockscreen.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.pridatra.muslimprayer.R;

public final class MapOverlayContent implements Function2 {
    /**
     * The shared instance used for the Kaaba marker icon.
     */
    public static final MapOverlayContent KAABA_ICON = new MapOverlayContent(0);
    public final int variant;

    public MapOverlayContent(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits equal to 2 mean no inputs changed. The body is skipped only if
                // the composer also allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                IconComposable.Companion.drawPainterIcon(androidx.compose.foundation.layout.d_2.m(ModifierCompanion.instance, 42), R.drawable.ic_kaaba, null, composer, 6, 4);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The modifier is built with the centre alignment first, and `d_2.m` with 32 is
                // applied on top of it.
                Modifier modifier = androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.c_2.a.a(ModifierCompanion.instance, Alignment.Companion.getCenter()), 32);
                Composer composerImpl3 = composer2;
                Object remembered = composerImpl3.rememberedValue();
                // On first composition the slot holds EMPTY. A NavOptionsBuilder(10) is then
                // created and stored, so later recompositions reuse the same object instead of
                // building a new one.
                if (remembered == Composables.EMPTY) {
                    remembered = new NavOptionsBuilder(10);
                    composerImpl3.updateRememberedValue(remembered);
                }
                // Passes 0 as the changed flags, whereas the Kaaba branch passes 6.
                IconComposable.Companion.drawPainterIcon(androidx.compose.ui.graphics.a_2.a(modifier, (Function1) remembered), R.drawable.ic_map_position, null, composerImpl3, 0, 4);
                return Unit.INSTANCE;
        }
    }
}
