/*
 * Renders one row of a lazy language list: it takes the Language at the given index and marks it
 * selected when its code equals selectedCode. The row's click action is a TarawihPerformStep of
 * kind 0, which passes the language code to onSelect. That action is stored and reused until
 * onSelect or the language changes.
 */
package app.language

import com.pridatra.muslimprayer.domain.model.Language
import kotlin.jvm.internal.Lambda

class LanguageItemLambda(
    val items: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
    val selectedCode: String,
    val onSelect: (String) -> Unit
) : Lambda<Any?>(4), Rb.o_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as androidx.compose.runtime.Composer
        var flags = (p4 as Number).toInt()
        // When the scope's flag bits (mask 6) are zero, they are set to 4 or 2 from a composer
        // check on the scope. The index bits (mask 0x30) get 32 or 16 the same way.
        if (flags and 6 == 0) {
            flags = flags or if ((composer as androidx.compose.runtime.Composer).g(scope)) 4 else 2
        }
        if (flags and 0x30 == 0) {
            flags = flags or if ((composer as androidx.compose.runtime.Composer).e(index)) 32 else 16
        }
        // For example, flags 0x92 match this mask, so the row body may be skipped.
        if (flags and 0x93 == 0x92 && (composer as androidx.compose.runtime.Composer).C()) {
            composer.Q()
        } else {
            val language = items.get(index) as Language
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(314880802)
            val isSelected = language.code == selectedCode
            val changed = composerImpl.g(onSelect) or composerImpl.g(language)
            // reuse the remembered click action unless its inputs changed
            var onClick = composerImpl.L()
            if (changed || onClick === Y.m.a) {
                onClick = TarawihPerformStep(0, onSelect, language)
                composerImpl.f0(onClick)
            }
            LanguageItem.render(language, isSelected, onClick as Function0<*>, composerImpl, 0)
            composerImpl.q(false)
        }
        return Unit
    }
}
