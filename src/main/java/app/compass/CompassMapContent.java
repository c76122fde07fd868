/*
 * Compose content for the qibla map screen, with the branch chosen by kind: kind 0 draws the top
 * bar with a back action, and any other kind draws the compass map from the fragment's view model.
 * Each call receives the composer and the change flags, skips when Compose allows it, and returns
 * Unit.
 */
package app.compass;

import androidx.compose.runtime.Composer;

import app.home.PrayerViewModel;
import app.input.AppUtils;
import app.map.CompassMapKt;
import app.theme.AppColors;

import com.pridatra.muslimprayer.domain.model.Compass;
import com.pridatra.muslimprayer.ui.screen.home.compass.CompassMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import com.pridatra.muslimprayer.R;

public final class CompassMapContent implements Function2 {

    public final CompassMapFragment fragment;

    /**
     * kind is fixed here and picks the branch in invoke; only 0 is tested, so every other value
     * renders the map.
     */
    public CompassMapContent(CompassMapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        if(kind==0) {
            long color;
            Composer composer = (Composer) composerObj;
            // Skips only when the low two bits of changedFlags equal 2 and the composer is
            // skipping; for example flags 6 gives 6 & 3 = 2, while flags 7 gives 3 and redraws.
            if((((Number) changedFlags).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                ((Composer) composer).skipToGroupEnd();
            }
            else {
                color = r0.v_2.d;
                Modifier modifier = androidx.compose.foundation.a_2.b(Modifier.Companion, AppColors.toolbarBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                Composer composerImpl = (Composer) composer;
                boolean changed = composerImpl.changed(fragment);
                Object onBack = composerImpl.rememberedValue();
                // A new CompassMapBackAction is built only when the fragment changed or the slot still
                // holds the empty marker. Otherwise the stored instance is reused across
                // recompositions.
                if(changed || onBack == Y.m.a) {
                    onBack = new CompassMapBackAction(fragment, 1);
                    composerImpl.updateRememberedValue(onBack);
                }
                // The same color fills both color arguments, and the remembered
                // CompassMapBackAction is passed as the back callback.
                AppUtils.TopBar(modifier, R.string.qibla_map_title, R.drawable.ic_toolbar_back, 0, color, color, (Function0) onBack, null, composerImpl, 0x36006, 0x88);
            }
            return Unit.INSTANCE;
        }
        else {
            Composer composer1 = (Composer) composerObj;
            if((((Number) changedFlags).intValue() & 3) == 2 && ((Composer) composer1).getSkipping()) {
                ((Composer) composer1).skipToGroupEnd();
            }
            else {
                // Compass, latitude and longitude are read from the view model on each
                // recomposition, while the bearing comes from the fragment's own state.
                Compass compass = (Compass) ((PrayerViewModel) fragment.viewModel2.getValue()).getCompass().getValue();
                float bearing = fragment.getBearing().getFloatValue();
                CompassMapKt.CompassMap(compass, bearing, ((PrayerViewModel) fragment.viewModel2.getValue()).getLatitude().getDoubleValue(), ((PrayerViewModel) fragment.viewModel2.getValue()).getLongitude().getDoubleValue(), composer1, 0);
            }
            return Unit.INSTANCE;
        }
    }
    public final int kind;
}
