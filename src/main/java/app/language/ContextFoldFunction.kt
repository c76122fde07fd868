/*
 * Combines two values by a rule chosen by contentKey: 0 returns a Language's code, 2 and 3 add an
 * element to a coroutine context, 4 adds one to an Int, 5 and 6 deal with CounterElement values,
 * and any other key casts item to ContextHolder.
 */
package app.language

import app.context.ContextHolder
import app.coroutines.CounterElement
import com.pridatra.muslimprayer.domain.model.Language
import kotlin.coroutines.CoroutineContext

class ContextFoldFunction(
    val contentKey: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(item: Any?, it: Any?): Any? = when (contentKey) {
        0 -> {
            val language = it as Language
            language.code
        }
        1 -> item as Boolean
        2 -> (item as CoroutineContext) + (it as CoroutineContext.Element)
        3 -> (item as CoroutineContext) + (it as CoroutineContext.Element)
        4 -> (item as Int) + 1
        5 -> {
            // Counts counter elements; a zero count yields the element itself.
            val element = it as CoroutineContext.Element
            if (element is CounterElement) {
                // A missing count starts at 1, so the first counter element gives 2; a count of 3
                // gives 4, and a stored 0 returns the element itself.
                val count = (item as? Int) ?: 1
                if (count == 0) element else count + 1
            } else {
                item
            }
        }
        6 -> {
            // Keeps the first counter element found.
            (item as CounterElement?) ?: (it as? CounterElement)
        }
        else -> item as ContextHolder
    }
}
