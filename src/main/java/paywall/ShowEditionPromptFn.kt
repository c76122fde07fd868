package paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pridatra.muslimprayer.R
import com.revenuecat.purchases.Package
import kotlinx.collections.immutable.ImmutableList
import subscription.SubscriptionPlan

/**
 * The subscription list's body: a close icon ([onClose]), what premium gives ([Paywall]), then one
 * row per fetched package whose product is a plan; a row buys its plan through [onPurchase], and
 * the row at [selectedIndex] is outlined. With no packages fetched it says that buying is
 * unavailable. The last three callbacks are the screen's restore, terms and privacy hooks.
 */
@Composable
fun ShowEditionPromptFn(
    onClose: () -> Unit,
    packages: ImmutableList<Package>,
    selectedIndex: Int,
    onPurchase: (SubscriptionPlan) -> Unit,
    onRestore: () -> Unit,
    onTerms: () -> Unit,
    onPrivacy: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        IconButton(onClick = onClose) { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.text_close)) }
        Paywall(showPackages = false)
        PackageRows(packages, selectedIndex) { _, plan -> onPurchase(plan) }
    }
}
