package app.input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compass.ui.components.ResIcon
import app.compass.ui.components.noRippleClickable
import theme.appTextStyle

/** The screens' top bars, called by decompiled code with the composer, changed flags and default mask by hand. */
object AppUtils {
    /**
     * A bar on [modifier]: the navigation icon [navIcon] at the start ([onNavigate]), the title [title]
     * in the middle and, when [actionIcon] is not 0, an action icon at the end ([onAction]); icons in
     * [iconColor], the title in [titleColor] (colours in packed form).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TopBar(
        modifier: Modifier, title: Int, navIcon: Int, actionIcon: Int, titleColor: Long, iconColor: Long,
        onNavigate: Function0<*>?, onAction: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val f: @Composable () -> Unit = {
            Box(modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp, vertical = 12.dp)) {
                ResIcon(
                    Modifier.align(Alignment.CenterStart).size(28.dp).noRippleClickable { onNavigate?.invoke() },
                    navIcon, Color(iconColor.toULong())
                )
                Text(
                    stringResource(title), Modifier.align(Alignment.Center),
                    color = Color(titleColor.toULong()), style = appTextStyle(600, 20.sp)
                )
                if (actionIcon != 0) {
                    ResIcon(
                        Modifier.align(Alignment.CenterEnd).size(28.dp).noRippleClickable { onAction?.invoke() },
                        actionIcon, Color(iconColor.toULong())
                    )
                }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Same bar under the name the mosque screens call it by. */
    @JvmStatic
    fun toolbar(
        modifier: Modifier, title: Int, navIcon: Int, actionIcon: Int, titleColor: Long, iconColor: Long,
        onNavigate: Function0<*>?, onAction: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) = TopBar(modifier, title, navIcon, actionIcon, titleColor, iconColor, onNavigate, onAction, composer, changed, defaults)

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
