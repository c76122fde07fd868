/*
 * Compose content for the compass theme screen: kind 0 draws the top bar, and any other kind draws
 * the theme picker. The picker branch reads the premium flag, a list copy of the pending prayers
 * and the selected tab index from the fragment's view models. It then passes remembered select and
 * back callbacks into CompassThemeScreen.
 */
package app.compass;

import androidx.compose.runtime.Composer;

import app.home.PrayerViewModel;
import app.input.AppUtils;
import app.map.CompassThemeKt;
import app.theme.AppColors;

import com.pridatra.muslimprayer.ui.screen.home.compass.CompassThemeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import com.pridatra.muslimprayer.R;

public final class CompassThemeContent implements Function2 {

    public final CompassThemeFragment fragment;

    public CompassThemeContent(CompassThemeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        if(kind==0) {
            long color;
            Composer composer = (Composer) composerObj;
            // Skipping requires changedFlags & 3 == 2, as with 2 or 6, plus a skipping composer;
            // any other value recomposes.
            if((((Number) changedFlags).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                ((Composer) composer).skipToGroupEnd();
            }
            else {
                color = r0.v_2.d;
                Modifier modifier = androidx.compose.foundation.a_2.b(Modifier.Companion, AppColors.toolbarBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                Composer composerImpl = (Composer) composer;
                boolean changed = composerImpl.changed(fragment);
                Object onBack = composerImpl.rememberedValue();
                // A SearchBarController of kind 3 is stored in the slot on first composition or
                // when the fragment changes, and is reused otherwise.
                if(changed || onBack == Y.m.a) {
                    onBack = new SearchBarController(fragment, 3);
                    composerImpl.updateRememberedValue(onBack);
                }
                AppUtils.TopBar(modifier, R.string.compass_theme_title, R.drawable.ic_toolbar_back, 0, color, color, (Function0) onBack, null, composerImpl, 0x36006, 0x88);
            }
            return Unit.INSTANCE;
        }
        else {

            Composer composer0 = (Composer) composerObj;
            if((((Number) changedFlags).intValue() & 3) == 2 && ((Composer) composer0).getSkipping()) {
                ((Composer) composer0).skipToGroupEnd();
            }
            else {
                boolean premium = fragment.getViewModel().isPremium();
                // toList copies the pending prayers, so the screen receives a snapshot taken at
                // this recomposition.
                java.util.List prayers = kotlin.collections.CollectionsKt.toList(((PrayerViewModel) fragment.viewModel3.getValue()).getPendingPrayers());
                // This index is the selected tab value that CompassIdSaver writes when a compass
                // is chosen.
                int selectedIndex = ((PrayerViewModel) fragment.viewModel3.getValue()).getSelectedTab().getIntValue();
                Composer composerImpl = (Composer) composer0;
                boolean changed = composerImpl.changed(fragment);
                Object onSelect = composerImpl.rememberedValue();
                Object empty = Y.m.a;
                // Remembered slots are read in a fixed order, the select callback and then the
                // back callback; that order must stay the same between recompositions for each
                // slot to find its stored value.
                if(changed || onSelect == empty) {
                    onSelect = new CompassThemeAction(fragment, 0);
                    composerImpl.updateRememberedValue(onSelect);
                }

                Function1 selectCallback = (Function1) onSelect;
                changed = composerImpl.changed(fragment);
                Object onBack = composerImpl.rememberedValue();
                if(changed || onBack == empty) {
                    onBack = new SearchBarController(fragment, 5);
                    composerImpl.updateRememberedValue(onBack);
                }

                CompassThemeKt.CompassThemeScreen(premium, selectedIndex, prayers, selectCallback, (Function0) onBack, composerImpl, 0);
            }
            return Unit.INSTANCE;
        }
    }
    public final int kind;
}
