/*
 * Lays out a feature sheet's cards in a column with 8dp between them. Each card is built by
 * ComposeContentLambda and given a click that selects it.
 */
package app.ui.helpers2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.dp
import app.compose.ComposeContentLambda
import feature.FeatureState

/** A feature sheet's content. */
object SheetContentKt {
    /** [state]'s cards, each ComposeContentLambda's card (kind 3); a tap hands the card to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SheetContent(state: FeatureState, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // key ties each card's remembered state to that card's key, so reordering or
                // removing cards does not pass one card's state to another.
                for (card in state.cards) key(card.key) {
                    // Keeps this card's click lambda current. onSelect is cast so it accepts any
                    // argument, and its result is dropped.
                    val click = rememberUpdatedState({ (onSelect as (Any?) -> Any?).invoke(card); Unit })
                    ComposeContentLambda(3, click, card).invoke(this, currentComposer, 0)
                }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
