package app.ui.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One entry of a drawer list: its text (a tap calls [onItemClick] with the entry and its index)
 * and a trailing action ([onItemAction], same arguments).
 */
@Composable
fun EntryRow(item: Any?, index: Int, onItemClick: (Any?, Any?) -> Unit, onItemAction: (Any?, Any?) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onItemClick(item, index) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(item.toString(), modifier = Modifier.weight(1f))
        TextButton(onClick = { onItemAction(item, index) }) { Text("\u2606") }
    }
}
