/*
 * Renders the premium banner as a full-width, rounded dark-green row of white, semi-bold 16sp text
 * whose tap runs the stored click. It is shaped as a three-argument function so a caller can
 * invoke it like a compiled composable slot, with scope, composer and changed.
 */
package callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.ui.helpers.UiHelpers
import com.pridatra.muslimprayer.R

/** The settings menu's premium banner (shown to users without premium); a tap calls [onClick]. */
class BannerContent(val onClick: Function0<*>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * scope and changed are ignored, and composer must be a Composer or the cast throws.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val f: @Composable () -> Unit = {
            Text(
                stringResource(R.string.menu_premium_banner),
                Modifier.fillMaxWidth().background(Color(0xFF1B5E20), RoundedCornerShape(12.dp))
                    .clickable { onClick.invoke() }.padding(16.dp),
                color = Color.White,
                style = AppTypography.textStyle(600, UiHelpers.sp(16))
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        // Unit satisfies the function type's Any? return.
        return Unit
    }
}
