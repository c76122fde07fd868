/*
 * Pages through the Tarawih steps using two parallel string arrays of titles and texts, keeping
 * the current index in remembered state. Previous and Next move the index. On the last step the
 * main button calls onFinish instead of advancing. Both buttons are disabled while the finish
 * dialog shows.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pridatra.muslimprayer.R

/**
 * The Tarawih steps one at a time. Next walks forward; on the last step the button finishes, which
 * calls [onFinish] (the screen then shows its finish dialog while [showDialog] is true). It sits
 * below the screen's 56 dp top bar.
 */
@Composable
fun TarawihPerformStep(showDialog: Boolean, onFinish: () -> Unit) {
    val titles = stringArrayResource(R.array.tarawih_step_titles)
    val texts = stringArrayResource(R.array.tarawih_step_texts)
    // Plain remember, not rememberSaveable, so the step goes back to 0 when the screen leaves the
    // composition or is recreated by a configuration change.
    var step by remember { mutableIntStateOf(0) }
    // Recomputed on each composition. With 5 titles, step 4 is the last one, so the button shows
    // Finish.
    val last = step == titles.size - 1
    Column(Modifier.fillMaxSize().padding(top = 56.dp).padding(16.dp)) {
        // The format gets step + 1 and the total, so index 0 of 5 reads as 1 of 5.
        Text(stringResource(R.string.tarawih_step_count, step + 1, titles.size))
        Text(titles[step], Modifier.padding(top = 12.dp))
        // weight(1f) lets the text fill the remaining height, which keeps the button row at the
        // bottom.
        Text(texts[step], Modifier.padding(top = 8.dp).weight(1f))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { if (step > 0) step-- }, enabled = step > 0 && !showDialog) {
                Text(stringResource(R.string.tarawih_previous))
            }
            Button(onClick = { if (last) onFinish() else step++ }, enabled = !showDialog) {
                Text(stringResource(if (last) R.string.tarawih_finish else R.string.next))
            }
        }
    }
}
