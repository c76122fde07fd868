package app.settings2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.compose.Colors
import com.pridatra.muslimprayer.domain.model.AzkarConsume

/**
 * The Azkar list's items (AzkarContentLambda kind 3): the groups of [first] (category "1"), then
 * those of [second], each a card drawn by AzkarContentLambda's group row with its own expanded
 * state; a chapter's click goes to [onItemClick].
 */
@Suppress("UNCHECKED_CAST")
class AzkarListItems(
    private val first: State<*>,
    private val onItemClick: Function1<Any?, Unit>,
    private val second: State<*>,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        for (state in listOf(first, second)) {
            list.items(state.value as List<AzkarConsume>, key = { it.duaNameEntity.uid }) { consume ->
                val expanded = remember(consume) { mutableStateOf(false) }
                Column(androidx.compose.foundation.a_2.b(Modifier, Colors.background, RoundedCornerShape(12f))) {
                    AzkarContentLambda(consume, onItemClick, expanded, 4).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
