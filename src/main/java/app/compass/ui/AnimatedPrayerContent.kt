/*
 * Shows one tab of the settings area by sending it to the composable that draws it, chosen by the
 * ordinal of the given SelectionMode. It takes the inputs and callbacks of every tab together and
 * passes each screen only the ones that screen uses, so most parameters go unused in any one call.
 * Ordinals 0, 1 and 2 map to fixed screens, and any other ordinal goes to the premium options.
 */
package app.compass.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.domain.model.DiscoverType
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.domain.model.Prayer
import com.pridatra.muslimprayer.domain.model.quran.Surah
import premium.PremiumOptions
import prayertimes.showPrayerSettingsScreen
import settings.showSettingsPage

// Content of one settings tab; the tab is picked by its position in SelectionMode.
@Composable
fun AnimatedPrayerContent(
    type: SelectionMode,
    enabled: Boolean,
    expanded: Boolean,
    onClick: () -> Unit,
    items: List<Prayer>,
    prayer: Prayer,
    timeMillis: Long,
    options: List<String>,
    onSelect: (Prayer, Boolean) -> Unit,
    onChange: (Prayer, Boolean) -> Unit,
    onConfirm: () -> Unit,
    onReset: () -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onRefresh: () -> Unit,
    onRename: (DiscoverType) -> Unit,
    onOpen: () -> Unit,
    onItemClick: (NotifyTimeType?) -> Unit,
    state: ScreenState,
    times: List<*>,
    names: List<*>,
    icons: List<*>,
    onToggle: (ScreenState) -> Unit,
    onEdit: (Int, Int) -> Unit,
    onDelete: (Surah, Int) -> Unit,
    onShare: () -> Unit,
    onLocation: (String) -> Unit,
    onAngle: (Surah, Boolean) -> Unit,
    compass: Compass,
    heading: Float,
    latitude: Double,
    longitude: Double,
    title: String,
    onAction1: () -> Unit,
    onAction2: () -> Unit,
    onAction3: () -> Unit,
    onAction4: () -> Unit,
    onAction5: () -> Unit,
    onAction6: () -> Unit,
    onAction7: () -> Unit,
    onAction8: () -> Unit
) {
    // This branches on ordinal rather than on enum constants, so reordering the SelectionMode
    // entries changes which screen each mode shows, and any entry past index 2 lands in the else
    // branch.
    when (type.ordinal) {
        0 -> {
            showPrayerSettingsScreen(
                enabled,
                expanded,
                onClick,
                items,
                prayer,
                timeMillis,
                options,
                onSelect,
                onChange,
                onConfirm,
                onReset,
                onSave,
                onCancel,
                onRefresh,
                onRename,
                onOpen,
                onItemClick,
                title
            )
        }
        1 -> {
            // The enabled flag and onConfirm are also passed here, so the prayer settings screen,
            // this page and the premium options all share the same confirm handler.
            showSettingsPage(
                enabled,
                state,
                times,
                names,
                icons,
                onToggle,
                onEdit,
                onDelete,
                onConfirm,
                onShare,
                onLocation,
                onAngle
            )
        }
        2 -> {
            // Only the first four action callbacks reach the compass; onAction5 to onAction8 go to
            // the premium branch, and title is shared with the prayer settings screen.
            CompassContent(
                compass,
                heading,
                latitude,
                longitude,
                title,
                onAction1,
                onAction2,
                onAction3,
                onAction4
            )
        }
        else -> {
            // This wraps onItemClick in a no-argument lambda that always passes null, and keys it
            // on onItemClick so the same lambda is reused across recompositions until the callback
            // changes.
            val onItem = remember(onItemClick) { { onItemClick(null) } }
            PremiumOptions(
                enabled,
                onAction5,
                onAction6,
                onAction7,
                onAction8,
                onItem,
                onConfirm
            )
        }
    }
}
