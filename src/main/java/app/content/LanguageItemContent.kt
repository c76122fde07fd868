package app.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import com.pridatra.muslimprayer.domain.model.Language
import com.pridatra.muslimprayer.ui.screen.language.LanguageFragment

/**
 * The language list: one row per Language.languages entry, the row whose code equals
 * [selectedLanguage] marked, a tap handing the language to [onSelect].
 */
class LanguageItemContent(val selectedLanguage: String, val onSelect: (Any?) -> Unit) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val f: @Composable () -> Unit = {
                LazyColumn(
                    state = LanguageFragment.listState.value,
                    contentPadding = PaddingValues(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(Language.languages) { language ->
                        AppUtils.LanguageItem(
                            language,
                            language.code == selectedLanguage,
                            { onSelect(language) },
                            currentComposer,
                            0
                        )
                    }
                }
            }
            (f as (Composer, Int) -> Unit).invoke(composer, 1)
        }
        return Unit
    }
}
