package languageui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pinned.LanguageScreenContent
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.Language

/**
 * The first-run language list (LanguageFragment, LanguageAltFragment).
 * [con] is the code already chosen: empty on the first screen, where a tap on a language finishes
 * with that code at once (LanguageSelectLambda opens the second screen); on the second screen the
 * chosen row is marked, a tap moves the mark and "next" finishes with the marked code.
 * [adLoader] is the screen's native-ad loader; the ad stand-in never fills, so no ad slot is drawn.
 */
@Composable
fun LanguageScreen(
    adLoader: Any?,
    con: String,
    showCloseButton: Boolean,
    closeClick: () -> Unit,
    onFinished: (String) -> Unit,
) {
    var selected by remember(con) { mutableStateOf(con) }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showCloseButton) {
                TextButton(onClick = closeClick) { Text(stringResource(R.string.cancel)) }
            }
            Text(
                stringResource(R.string.language),
                modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                color = Color.Black,
                fontSize = 20.sp,
            )
            if (con.isNotEmpty()) {
                TextButton(onClick = { onFinished(selected) }) { Text(stringResource(R.string.next)) }
            }
        }
        // The languages with a scrollbar (LanguageScreenContent's list kind): a tap marks the row.
        LanguageScreenContent(2, selected, { language: Any? ->
            selected = (language as Language).code
            if (con.isEmpty()) onFinished(language.code)
        }).invoke(currentComposer, 0)
    }
}
