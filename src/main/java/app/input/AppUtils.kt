package app.input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The Quran reader's top bar (its caller: app.quran.QuranReadingComposables kind 0). */
object AppUtils {
    /**
     * A bar in [modifier] with the [leftIcon] button, the [title] and the [rightIcon] button, in the
     * given ARGB colours; [subtitle] (left at its default by the caller) is shown under nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TopBar(
        modifier: Modifier, title: String, subtitle: String?, leftIcon: Int, rightIcon: Int,
        titleColor: Long, iconColor: Long, onLeftClick: () -> Unit, onRightClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val f: @Composable () -> Unit = {
            Row(modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onLeftClick) { Icon(painterResource(leftIcon), null, tint = Color(iconColor.toULong())) }
                Text(title, Modifier.weight(1f), color = Color(titleColor.toULong()), fontSize = 18.sp)
                IconButton(onClick = onRightClick) {
                    Icon(painterResource(rightIcon), androidx.compose.ui.res.stringResource(com.pridatra.muslimprayer.R.string.quran_settings), tint = Color(iconColor.toULong()))
                }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
