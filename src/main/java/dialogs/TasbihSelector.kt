/*
 * Draws a bottom-centred row of round swatches, one per TasbihType entry, each filled with its
 * type's colour. A tap writes the type into state.selected and then calls onSelect; because each
 * swatch reads state.selected while composing, the black ring moves to the new choice on
 * recomposition. Screen readers get each type's name and its selected flag.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.modifier.appClickable
import tasbihmodel.TasbihState
import tasbihmodel.TasbihType

/** The bead styles in a row at the bottom of the screen, the selected one ringed; a tap selects a style and reports it to [onSelect]. */
@Composable
fun TasbihSelector(state: TasbihState, onSelect: (TasbihType) -> Unit) {
    // Fills the screen only so that the row sits at the bottom centre.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // The row spans the width inside 24dp padding and keeps its swatches 16dp apart, centred.
        Row(
            Modifier.fillMaxWidth().padding(24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        ) {
            // Swatches follow the enum's declaration order, so a new TasbihType adds a swatch.
            TasbihType.entries.forEach { type ->
                val isSelected = state.selected.value == type
                // In the 40dp box the 3dp ring sits at the edge and the 5dp padding leaves a 30dp
                // circle, 2dp inside the ring.
                Box(
                    Modifier.size(40.dp)
                        .border(3.dp, if (isSelected) Color.Black else Color.Transparent, CircleShape)
                        .padding(5.dp)
                        .background(type.color, CircleShape)
                        .semantics { contentDescription = type.name; selected = isSelected }
                        .appClickable {
                            // Updated before the callback, so onSelect already finds the new type
                            // in state.
                            state.selected.value = type
                            onSelect(type)
                        }
                )
            }
        }
    }
}
