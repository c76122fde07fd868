package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.widgets.Widgets
import com.revenuecat.purchases.Package
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The loading dialog with [textRes], shown while [visible]. */
@Composable
fun loading(visible: Boolean, textRes: Int, onDismiss: (() -> Unit)?) =
    Widgets.loadingDialog(visible, textRes, onDismiss, currentComposer, 0)

/** The fetched packages as the immutable list the paywall composables take. */
fun List<Package>.toPackages(): ImmutableList<Package> = toImmutableList()
