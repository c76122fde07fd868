package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.compose.ComposeContentLambda
import app.language.LambdaDispatcher
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pridatra.muslimprayer.data.network.response.MosquesVenue
import theme.appTextStyle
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
     * The notification settings screen's top bar: a back arrow ([onBack]) and one tab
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
     * The nearby mosques as a list: LambdaDispatcher's mosque items (selector 1), each row
     * (IndexedItemContent kind 0, [d]) handing its mosque to [onClick]; with none, the "no results"
     * line.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(mosques: List<*>, onClick: Function1<*, *>, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            if (mosques.isEmpty()) {
                Text(
                    stringResource(R.string.no_result), Modifier.fillMaxWidth().padding(24.dp),
                    textAlign = TextAlign.Center, style = appTextStyle(500, 16.sp)
                )
            } else {
                val items = remember(mosques) { mosques.toImmutableList() }
                LazyColumn(Modifier.fillMaxSize(), content = LambdaDispatcher(1, items, onClick) as LazyListScope.() -> Unit)
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * A mosque's row: ComposeContentLambda's mosque row (kind 1: its icon, name, address and
     * distance), a tap running the latest [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(venue: MosquesVenue, onClick: Function0<*>, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            val click = rememberUpdatedState(onClick)
            Column { ComposeContentLambda(1, click, venue).invoke(this, currentComposer, 0) }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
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
            app.ui.counter.CounterContent(adjust, onCancel = onDismiss, onConfirm = { onChange(it); onConfirm(); onDismiss() })
        }
    }
}
