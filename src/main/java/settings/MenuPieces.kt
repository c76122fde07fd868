/*
 * Holds the function objects a settings menu runs through. RowClick and MenuItemContent pass taps
 * on to caller-supplied callbacks, and MenuItemContent draws an icon-and-title row on the Composer
 * it is handed. The two restart classes replay ViewUtilsBase.MenuItem and ViewUtilsBase.MenuScreen
 * from captured arguments with the low bit of the changed flags set.
 */
package settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.ui.helpers.UiHelpers
import app.util4.ViewUtilsBase

/** A settings-menu row's click: hands on to the row's callback (kind names the row). */
class RowClick(val onClick: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Whatever onClick returns is dropped, so any Function0 fits.
        onClick.invoke()
    }
}

/** Content of a MenuItem card: the row's icon and title; a tap calls [onClick]. */
class MenuItemContent(val iconRes: Int, val titleRes: Int, val onClick: Function0<*>) : (Any?, Any?, Any?) -> Any? {
    /**
     * composer must be a Composer or the cast below throws. The body always runs with flags 1,
     * with no skip check.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val f: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon at 24 dp with no content description.
                Image(painterResource(iconRes), null, Modifier.size(24.dp))
                Spacer(Modifier.width(12.dp))
                Text(stringResource(titleRes), style = AppTypography.textStyle(500, UiHelpers.sp(16)))
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        return Unit
    }
}

/** The thin line closing the settings menu. */
object MenuDividers {
    /**
     * Typed as a ColumnScope extension, so it can only be called inside a Column.
     */
    @JvmField
    val divider: @Composable ColumnScope.() -> Unit = { HorizontalDivider() }
}

class MenuItemRestart(val titleRes: Int, val iconRes: Int, val onClick: Function0<*>, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The argument order differs from the constructor: titleRes, iconRes, flags, composer,
        // then onClick.
        ViewUtilsBase.MenuItem(titleRes, iconRes, changed or 1, composer, onClick)
    }
}

class MenuScreenRestart(
    val showProfile: Boolean,
    val onFirstRowClick: Function0<*>,
    val onThirdRowClick: Function0<*>,
    val onFourthRowClick: Function0<*>,
    val onFifthRowClick: Function0<*>,
    val onSecondRowClick: Function0<*>,
    val onBannerClick: Function0<*>,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // All six callbacks are Function0, so only their position tells them apart. Here the
        // composer goes before the flags, unlike in MenuItem.
        ViewUtilsBase.MenuScreen(
            showProfile, onFirstRowClick, onThirdRowClick, onFourthRowClick, onFifthRowClick,
            onSecondRowClick, onBannerClick, composer, changed or 1
        )
    }
}
