/*
 * Runs one of three actions chosen by kind: 0 fills a lazy list scope with every entry of
 * Language.languages, 1 removes registration from a BaseViewModel's listeners, and any other kind
 * removes a pending task from a Dispatcher's handler. liveData and registration are cast per kind,
 * so a mismatched pair throws ClassCastException.
 */
package app.language

import app.composable.ComposableContent
import app.coroutines.Registration
import app.dispatch.Dispatcher
import app.keys.ItemKeyLambda
import app.keys.ItemTypeLambda
import app.lazy.ListContentScope
import app.tasks.PendingTask
import continuation.BaseViewModel
import com.pridatra.muslimprayer.domain.model.Language

class LanguageListLambda(
    val kind: Int,
    val liveData: Any?,
    val registration: Any?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val listScope = p1 as ListContentScope
                val languages = Language.languages
                val languageCode = ContextFoldFunction(0)
                val count = languages.size
                // Keys come from a ContextFoldFunction in mode 0, which returns a Language's code.
                val key = ItemKeyLambda(4, languageCode, languages)
                val itemType = ItemTypeLambda(languages, 1)
                val content = LanguageItemContent(languages, liveData as String, registration as (Language) -> Unit)
                listScope.items(count, key, itemType, ComposableContent(-1091073711, content, true))
            }
            1 -> {
                (liveData as BaseViewModel).listeners.remove(registration as Registration)
            }
            else -> {
                (liveData as Dispatcher).handler.removeCallbacks(registration as PendingTask)
            }
        }
    }
}
