/*
 * Draws a grey Material Close glyph from the close string resource, which screen readers announce,
 * with no click handling of its own.
 */
package app.lockscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pridatra.muslimprayer.R

/**
 * Close icon shown on the lock screen.
 */
@Composable
fun CloseIconContent() {
    val icon = Icons.Filled.Close

    // The padding sits outside the icon's default 24 dp size, so the element takes 24 + 24 + 24 =
    // 72 dp on each axis.
    Icon(
        imageVector = icon,
        contentDescription = stringResource(R.string.close),
        modifier = Modifier.padding(24.dp),
        tint = Color.Gray
    )
}
