/*
 * Holds two reusable composable lambdas as properties of a singleton object: a loading spinner
 * that runs in an AnimatedVisibilityScope and a version row that runs in a ColumnScope. Because
 * they are stored values rather than functions, callers can pass them straight in as content
 * slots.
 */
package app.compass.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pridatra.muslimprayer.R
import theme.TextColor
import theme.appTextStyle

object SectionLambda {
    /**
     * The receiver means this can only be invoked inside an AnimatedVisibilityScope, though the
     * body uses nothing from that scope.
     */
    val Loading: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
        ) {
            // The spinner sits at the Box's default top-start alignment, and the 24dp vertical
            // padding sets the section's height.
            CircularProgressIndicator()
        }
    }

    /**
     * This needs a ColumnScope receiver, but the Text's weight(1f) resolves against the inner Row,
     * so the label takes the row's remaining width.
     */
    val VersionInfo: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The version shown is the literal passed as the format argument of menu_update_app,
            // so changing the displayed version means editing this string.
            Text(
                text = stringResource(R.string.menu_update_app, "1.5.1"),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                color = TextColor,
                style = appTextStyle(500, 16.sp)
            )
        }
    }
}
