/*
 * Composable wrapper that pads a full-width, centered Box and shows either a progress spinner or
 * the supplied content, chosen once when the wrapper is constructed.
 */
package ads.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LoadingBox(
    private val showProgress: Boolean,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(modifier = Modifier.padding(padding).fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The flag is fixed at construction, so switching views needs a new LoadingBox
            // instance.
            if (showProgress) {
                CircularProgressIndicator()
            } else {
                content.invoke()
            }
        }
    }
}
