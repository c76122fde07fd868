package app.input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compass.ui.components.ResIcon
import app.compass.ui.components.noRippleClickable
import theme.appTextStyle

/** The screens' top bar, called by decompiled code with the composer, changed flags and default mask by hand. */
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
}
