/*
 * Draws the settings menu's premium-active card from a function object that takes scope, composer
 * and change flags as untyped values.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pridatra.muslimprayer.R
import locals.AppLocalValue

/** The settings menu's card for a premium user, its text read through [localValue]. */
class LocalValueContent(val localValue: AppLocalValue, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The text is wrapped in a composable lambda, then invoked as a (Composer, Int) function
        // with the caller's composer and changed value 1.
        val f: @Composable () -> Unit = {
            Text(
                localValue.getString(R.string.menu_premium_active),
                Modifier.fillMaxWidth().background(Color(0xFFFFF3C4), RoundedCornerShape(12.dp)).padding(16.dp)
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        // Returns Unit to fill the untyped Any? result.
        return Unit
    }
}
