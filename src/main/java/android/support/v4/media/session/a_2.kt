package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import androidx.compose.runtime.State
import app.compose.ComposeHelpers
import kotlinx.coroutines.flow.StateFlow

/** Grab-bag name the app calls for StateFlow.collectAsState with an explicit composer. */
object a_2 {
    @JvmStatic
    fun <T> p(flow: StateFlow<T>, composer: Composer): State<T> = ComposeHelpers.collectAsState(flow, composer)

    /**
     * The notification settings screen's top bar (features): a back arrow ([onBack]) and one tab
     * per prayer, [type] selected; picking a tab reports it to [onSelect].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun f(type: NotifyTimeType, onBack: () -> Unit, onSelect: (NotifyTimeType) -> Unit) {
        Column {
            TopAppBar(
                title = { Text(stringResource(R.string.text_prayer_notifications)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
            )
            ScrollableTabRow(selectedTabIndex = type.ordinal) {
                for (entry in NotifyTimeType.entries) {
                    Tab(
                        selected = entry == type,
                        onClick = { if (entry != type) onSelect(entry) },
                        text = { Text(stringResource(entry.title)) },
                    )
                }
            }
        }
    }

    /**
     * The tasbih's step dialog while [show] is true, starting at [adjust]: confirming a step reports
     * it to [onChange], then runs [onConfirm]; cancelling (or confirming, after it) runs [onDismiss].
     */
    @Composable
    @JvmStatic
    fun h(show: Boolean, adjust: Int, onChange: (Int) -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        if (!show) return
        androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
            app.ui.counter.CounterContent(adjust, onCancel = onDismiss, onConfirm = { onChange(it); onConfirm() })
        }
    }
}
