/*
 * Draws a full-width onboarding button with 16dp padding that runs the given click, labelled start
 * on the third page and next otherwise, run directly with the caller's composer.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pridatra.muslimprayer.R
import onboarding.OnboardingPageType

/** The onboarding pages' bottom button: "next", and "start" on the last page. */
object OnboardingButtons {
    @JvmStatic
    fun nextButton(type: OnboardingPageType, onClick: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Button(
                onClick = { onClick.invoke() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            ) {
                // Only OnBoarding3 switches the label; every other page type shows the next
                // string.
                Text(stringResource(if (type == OnboardingPageType.OnBoarding3) R.string.onboarding_start else R.string.next))
            }
        }
        // The composable lambda is cast to its compiled (composer, changed) form so it can run
        // with the composer passed in, always with changed set to 1.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
