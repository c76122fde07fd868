package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.paywall.PaywallContent
import com.revenuecat.purchases.Package
import kotlinx.collections.immutable.ImmutableList

/**
 * The paywall's offer popup, shown while [show]: the first commit's PaywallContent (close icon,
 * benefits with [discountPercent], the weekly price that buys through [onConfirm]) in a dialog.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun popupOptions(show: Boolean, discountPercent: Int, packages: ImmutableList<Package>, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    if (!show) return
    Dialog(onDismissRequest = onDismiss) {
        PaywallContent(onConfirm, onDismiss, discountPercent, packages).invoke(currentComposer, 0)
    }
}
