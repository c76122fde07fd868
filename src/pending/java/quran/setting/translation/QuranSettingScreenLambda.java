/*
 * Supplies two composable bodies bound to one QuranSettingFragment, picked by the variant given to
 * the constructor. Variant 0 draws a Toolbar on a rectangular AppColors.headerBackground with one
 * click action; every other value draws QuranSettingScreen from the fragment's dark-theme flag and
 * edition list, with four click actions. Each action is a QuranSettingClickAction on the same
 * fragment with its own number, 3 for the toolbar and 4 to 7 for the screen, and is built anew
 * only when the check described below calls for it, otherwise the object the composer returns is
 * reused.
 */
package quran.setting.translation;

import app.input.AppUtils;
import app.theme.AppColors;

import collections.ListConversions;

import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lists.EditionList;

public final class QuranSettingScreenLambda implements Function2 {
    /**
     * 0 selects the toolbar; any other value selects the settings screen.
     */
    public final int variant;
    public final QuranSettingFragment fragment;

    public QuranSettingScreenLambda(QuranSettingFragment quranSettingFragment, int n) {
        this.variant = n;
        this.fragment = quranSettingFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case skips to the group end when the composer reports nothing to recompose.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                androidx.compose.runtime.Composer skippingComposer;
                // A change mask of 2 or 6 has low bits equal to 2 and lets the skip check run; a
                // mask of 0, 1 or 3 goes straight to drawing.
                if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.Composer) composer).C()) {
                    skippingComposer.Q();
                } else {
                    // The same color is passed for both color arguments of Toolbar.
                    long color = r0.v_2.d;
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier.Companion, AppColors.headerBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    QuranSettingFragment fragment = this.fragment;
                    // A new QuranSettingClickAction is built and handed to f0 only when
                    // i(fragment) returns true or L() returns Y.m.a; otherwise the object L()
                    // returned is used as the click handler.
                    boolean changed = composerImpl.i(fragment);
                    Object onClick = composerImpl.L();
                    if (changed || onClick == Y.m.a) {
                        onClick = new QuranSettingClickAction(fragment, 3);
                        composerImpl.f0(onClick);
                    }
                    AppUtils.Toolbar(modifier, 2132017898, 2131231221, 0, color, color, (Function0) onClick, null, composerImpl, 221190, 136);
                }
                return Unit.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                androidx.compose.runtime.Composer skippingComposer;
                if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.Composer) composer).C()) {
                    skippingComposer.Q();
                } else {
                    QuranSettingFragment fragment = this.fragment;
                    // Theme and editions are read each time this branch runs, so the screen shows
                    // the fragment's values at that moment.
                    boolean darkTheme = fragment.getThemeSettings().isDarkTheme();
                    // The view model's editions field is converted to an EditionList through
                    // ListConversions before being passed on.
                    EditionList editions = ListConversions.toEditionList(((QuranEditionViewModel) fragment.editionViewModel.getValue()).editions);
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    boolean changed = composerImpl.i(fragment);
                    Object first = composerImpl.L();
                    // Read once so all four checks below compare against the same value.
                    Object empty = Y.m.a;
                    // The same rebuild-or-reuse step runs four times in a fixed order, each time
                    // with its own action number, 4 through 7.
                    if (changed || first == empty) {
                        first = new QuranSettingClickAction(fragment, 4);
                        composerImpl.f0(first);
                    }
                    Function0 firstAction = (Function0) first;
                    boolean changed2 = composerImpl.i(fragment);
                    Object second = composerImpl.L();
                    if (changed2 || second == empty) {
                        second = new QuranSettingClickAction(fragment, 5);
                        composerImpl.f0(second);
                    }
                    Function0 secondAction = (Function0) second;
                    boolean changed3 = composerImpl.i(fragment);
                    Object third = composerImpl.L();
                    if (changed3 || third == empty) {
                        third = new QuranSettingClickAction(fragment, 6);
                        composerImpl.f0(third);
                    }
                    Function0 thirdAction = (Function0) third;
                    boolean changed4 = composerImpl.i(fragment);
                    Object fourth = composerImpl.L();
                    if (changed4 || fourth == empty) {
                        fourth = new QuranSettingClickAction(fragment, 7);
                        composerImpl.f0(fourth);
                    }
                    // The four actions are passed in the order 4, 5, 6, 7 as the third through
                    // sixth arguments.
                    AppUtils.QuranSettingScreen(darkTheme, editions, firstAction, secondAction, thirdAction, (Function0) fourth, composerImpl, 0);
                }
                return Unit.a;
            }
        }
    }
}
