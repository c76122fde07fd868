package paywall

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.revenuecat.PurchaseManager
import app.revenuecat.PurchaseStatus
import com.pridatra.muslimprayer.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import common.toPackages
import kotlinx.collections.immutable.ImmutableList
import subscription.SubscriptionPlan

/**
 * What premium gives (no ads, every translation and reciter unlocked). With [showPackages] the
 * plans on offer follow (PurchaseManager's packages), and a tap buys one through [onSubscribe]:
 * by default through the store, as the subscription list does.
 */
@Composable
fun Paywall(showPackages: Boolean = true, onSubscribe: (Package) -> Unit = storePurchase()) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.text_premium_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.text_premium_no_ads))
        Text(stringResource(R.string.text_premium_unlock))
        if (showPackages) {
            PackageRows(PurchaseManager.instance.packages.toPackages(), -1) { pack, _ -> onSubscribe(pack) }
        }
    }
}

/**
 * One row per package whose product is a plan, the row at [selectedIndex] outlined; a tap hands
 * the package and its plan to [onClick]. With no packages it says that buying is unavailable.
 */
@Composable
fun PackageRows(packages: ImmutableList<Package>, selectedIndex: Int, onClick: (Package, SubscriptionPlan) -> Unit) {
    if (packages.isEmpty()) {
        Text(stringResource(R.string.purchase_unavailable), Modifier.padding(16.dp))
    }
    packages.forEachIndexed { index, pack ->
        val plan = SubscriptionPlan.entries.firstOrNull { it.productId == pack.product.id } ?: return@forEachIndexed
        val outline = if (index == selectedIndex) MaterialTheme.colorScheme.primary else Color.LightGray
        Text(
            "${plan.name}: ${pack.product.price.formatted}",
            Modifier.fillMaxWidth().padding(16.dp, 6.dp).border(2.dp, outline).clickable { onClick(pack, plan) }.padding(12.dp),
        )
    }
}

/**
 * A purchase through the store, made as the subscription list makes it (one at a time); when the
 * store refuses, the store's message is shown and the purchase state is clear again.
 */
@Composable
private fun storePurchase(): (Package) -> Unit {
    val activity = LocalContext.current as Activity
    return { pack ->
        val manager = PurchaseManager.instance
        if (manager.purchaseStatus.value != PurchaseStatus.Buying) {
            manager.purchaseStatus.value = PurchaseStatus.Buying
            Purchases.sharedInstance.purchaseWith(
                PurchaseParams.Builder(activity, pack).build(),
                { error, _ -> manager.purchaseStatus.value = PurchaseStatus.None; Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show() },
                { _, _ -> manager.purchaseStatus.value = PurchaseStatus.None },
            )
        }
    }
}
