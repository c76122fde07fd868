/*
 * Draws the rating body through the composer passed in as p1. invoke checks the changed flags,
 * then runs a composable lambda that keeps the star count in remembered state, starting at 0 each
 * time the dialog enters the composition.
 */
package rating

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pridatra.muslimprayer.R

/**
 * The rating dialog's body (kind 0): five stars to pick from and a button that sends the choice
 * to [onRate] as (a good rating, 4 stars or more; the number of stars).
 */
class RateDialogContent(val onRate: (Boolean, Int) -> Unit, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException.
        val composer = p1 as Composer
        // Skips only if the low two flag bits equal 2 and the composer may skip. Flags 6 gives 6
        // and 3 = 2, so it can skip; flags 3 always runs.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val f: @Composable () -> Unit = {
            var stars by remember { mutableIntStateOf(0) }
            Column(
                modifier = Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(stringResource(R.string.rate_title), fontSize = 18.sp)
                Text(stringResource(R.string.rate_message))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (i in 1..5) {
                        // Star i is filled while i <= stars. With stars = 3, stars 1 to 3 are
                        // filled and 4 and 5 are empty; tapping star i sets stars to i.
                        Text(
                            text = if (i <= stars) "★" else "☆",
                            fontSize = 32.sp,
                            color = Color(0xFFFFB300),
                            modifier = Modifier.clickable { stars = i }
                        )
                    }
                }
                // The button is disabled at 0 stars, so onRate never receives 0. Stars 4 sends
                // (true, 4); stars 3 sends (false, 3).
                Button(onClick = { onRate(stars >= 4, stars) }, enabled = stars > 0) {
                    Text(stringResource(R.string.rate_now))
                }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
        return Unit
    }
}
