/*
 * Renders a titled language list. Unless the group can be skipped, it reads the current
 * LazyListState from LanguageFragment.languageStore, builds a modifier from
 * ModifierCompanion.instance and takes alignment 12 from LayoutDefaults. It then hands these to
 * the g_2.c call together with a remembered LanguageListLambda. That lambda is built from title
 * and onSelect, so it is rebuilt whenever either of them changes.
 */
package app.language;

import styles.AlignmentHolder;
import styles.LayoutDefaults;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import runtime.Composables;
import com.pridatra.muslimprayer.ui.screen.language.LanguageFragment;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LanguageListComposable implements Function2 {
    public final String title;
    public final Function1 onSelect;

    public LanguageListComposable(String title, kotlin.jvm.functions.Function1 h) {
        this.title = title;
        this.onSelect = h;
    }

    @Override
    public final Object invoke(Object composer, Object j3) {
        Composer composerImpl;
        Composer composer2 = (Composer) composer;
        // nothing changed and the composer may skip this group
        if ((((Number) j3).intValue() & 3) == 2 && (composerImpl = composer2).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LazyListState textStyle = LanguageFragment.languageStore.getValue();
            Modifier modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 1.0f), 15, 0f, 2);
            AlignmentHolder alignment = LayoutDefaults.of(12);
            Composer activeComposer = composer2;
            String title = this.title;
            // z stays true once any check is true, so a change to either title or onSelect alone
            // is enough to rebuild the lambda.
            boolean z = activeComposer.changed(title);
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            z |= activeComposer.changed(onSelect);
            Object cached = activeComposer.rememberedValue();
            // Composables.EMPTY marks a slot with nothing stored yet, so the first composition
            // always builds the lambda even when nothing reports a change.
            if (z || cached == Composables.EMPTY) {
                // Built with 0 and the current title and onSelect, then stored so later passes
                // with unchanged inputs reuse the same instance.
                cached = new LanguageListLambda(0, title, onSelect);
                activeComposer.updateRememberedValue(cached);
            }
            // The constants 24582 and 236 are passed unchanged on every pass, and the remembered
            // lambda is cast back to Function1 for this call.
            com.facebook.appevents.g_2.c(modifier, textStyle, null, false, alignment, null, null, false, (kotlin.jvm.functions.Function1) cached, activeComposer, 24582, 236);
        }
        return Unit.INSTANCE;
    }
}
