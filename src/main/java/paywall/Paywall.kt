package paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pridatra.muslimprayer.R

/**
 * What premium gives (no ads, every translation and reciter unlocked). With [showPackages] a
 * subscribe button follows, which calls [onSubscribe].
 */
@Composable
fun Paywall(showPackages: Boolean = true, onSubscribe: () -> Unit = {}) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.text_premium_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.text_premium_no_ads))
        Text(stringResource(R.string.text_premium_unlock))
        if (showPackages) {
            Button(onClick = onSubscribe, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.text_premium_subscribe)) }
        }
    }
}
