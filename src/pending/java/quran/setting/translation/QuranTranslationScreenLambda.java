/*
 * Builds one of two Compose bodies for a QuranSettingTranslationFragment, chosen by the variant
 * given at construction. Both branches first test the second argument's low bits and C() to decide
 * between Q() and drawing. When drawing, each branch gets its callbacks through the same
 * i(fragment), L() and f0 sequence: it reuses the object from L() unless a rebuild is needed.
 * Variant 0 passes one click action to AppUtils.Toolbar. The other branch reads theme and edition
 * lists from the fragment and hands them, with two callbacks, to
 * TranslationScreens.TranslationSettings.
 */
package quran.setting.translation;

import app.input.AppUtils;
import app.theme.AppColors;

import collections.ListConversions;

import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingTranslationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lists.EditionList;
import screens.TranslationScreens;

/**
 * Variant 0 draws the translation toolbar, and any other variant draws the translation settings
 * list.
 */
public final class QuranTranslationScreenLambda implements Function2 {
    /**
     * Only 0 is matched explicitly, so any other value, such as 1 or -1, takes the settings-list
     * branch.
     */
    public final int variant;
    /**
     * Every callback built here captures this fragment, and i(fragment) is asked about this same
     * object.
     */
    public final QuranSettingTranslationFragment fragment;

    public QuranTranslationScreenLambda(QuranSettingTranslationFragment quranSettingTranslationFragment, int n) {
        this.variant = n;
        this.fragment = quranSettingTranslationFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case skips to the group end when the composer reports nothing to recompose.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                androidx.compose.runtime.Composer skippingComposer;
                // Only the two low bits count, and C() runs only when they equal 2. For example, 6
                // & 3 is 2, so C() is checked, while 7 & 3 is 3, which always draws.
                if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.Composer) composer).C()) {
                    skippingComposer.Q();
                } else {
                    long color = r0.v_2.d;
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier.Companion, AppColors.headerBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    QuranSettingTranslationFragment fragment = this.fragment;
                    boolean changed = composerImpl.i(fragment);
                    Object onClick = composerImpl.L();
                    // Recreated only when i(fragment) is true or L() returns Y.m.a, and code 5 is
                    // the toolbar click.
                    if (changed || onClick == Y.m.a) {
                        onClick = new QuranTranslationClickAction(fragment, 5);
                        composerImpl.f0(onClick);
                    }
                    // Besides the string-like first integer, the arguments match
                    // QuranSettingScreenLambda's toolbar call, so the two toolbars differ in that
                    // value and the click action.
                    AppUtils.Toolbar(modifier, 2132018061, 2131231221, 0, color, color, (Function0) onClick, null, composerImpl, 221190, 136);
                }
                // Unit.a is returned on both the skipping and the drawing path.
                return Unit.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                androidx.compose.runtime.Composer skippingComposer;
                if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.Composer) composer).C()) {
                    skippingComposer.Q();
                } else {
                    QuranSettingTranslationFragment fragment = this.fragment;
                    // This flag is read again on every pass that draws, so a theme change shows up
                    // on the next such pass.
                    boolean darkTheme = fragment.getThemeSettings().isDarkTheme();
                    // Both lists are fetched from getTranslationViewModel() and converted afresh
                    // on every pass that does not skip.
                    EditionList availableEditions = ListConversions.toEditionList(fragment.getTranslationViewModel().availableEditions);
                    EditionList selectedEditions = ListConversions.toEditionList(fragment.getTranslationViewModel().selectedEditions);
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    boolean changed = composerImpl.i(fragment);
                    Object onSelect = composerImpl.L();
                    Object empty = Y.m.a;
                    if (changed || onSelect == empty) {
                        // Selection uses QuranTranslationEditionAction, a Function1, while the
                        // other callback is a Function0 with code 6. Keep both casts matched to
                        // the parameters of TranslationSettings.
                        onSelect = new QuranTranslationEditionAction(fragment, 0);
                        composerImpl.f0(onSelect);
                    }
                    // The cast trusts that L() returned an object made by this block. Any other
                    // type stored in its place would throw ClassCastException here.
                    Function1 selectAction = (Function1) onSelect;
                    boolean changed2 = composerImpl.i(fragment);
                    Object onClick = composerImpl.L();
                    if (changed2 || onClick == empty) {
                        onClick = new QuranTranslationClickAction(fragment, 6);
                        composerImpl.f0(onClick);
                    }
                    // The argument order is dark flag, available list, selected list, Function1,
                    // then Function0. Swapping the two lists would show selected editions as
                    // available.
                    TranslationScreens.TranslationSettings(darkTheme, availableEditions, selectedEditions, selectAction, (Function0) onClick, composerImpl, 0);
                }
                return Unit.a;
            }
        }
    }
}
