/*
 * Draws the settings area: a bar with one button per SelectionMode entry, and a content area that
 * animates between tabs. modeSelector reports a tapped mode only when it differs from currentMode.
 * The caller keeps that mode and passes it back as currentSettingsTab to settingsScreen, which
 * hands it to AnimatedPrayerContent as the animation target along with every other input. Neither
 * composable holds state of its own; the selected mode lives with the caller.
 */
package app.compass.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.domain.model.DiscoverType
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.domain.model.Prayer
import com.pridatra.muslimprayer.domain.model.quran.Surah
import components.AppIcon
import theme.BarBackground
import theme.ItemShape
import theme.appTextStyle
import util.noRippleClickable

/**
 * This is stateless: the highlight moves only when the caller recomposes with the new currentMode
 * after onModeSelected fires.
 */
@Composable
fun modeSelector(
    currentMode: SelectionMode,
    onModeSelected: (SelectionMode) -> Unit
) {
    // Each button gets weight 1f, so the bar's width is split equally among all SelectionMode
    // entries, and adding an entry narrows every button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(BarBackground)
            .padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Entries come in declaration order, the same order whose ordinals AnimatedPrayerContent
        // uses to pick a screen, so the buttons line up with the tabs.
        for (mode in SelectionMode.entries) {
            // testTag uses the enum name so UI tests can find each button, and the click guard
            // ignores taps on the current mode, so reselecting the active tab sends nothing.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clip(ItemShape)
                    .testTag(mode.name)
                    .noRippleClickable { if (currentMode != mode) onModeSelected(mode) },
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The selected mode is drawn white and the others black at 30% alpha; the icon and
                // label use the same rule, so they always match.
                AppIcon(
                    Modifier.size(28.dp),
                    mode.icon,
                    if (currentMode == mode) Color.White else Color.Black.copy(alpha = 0.3f)
                )
                // The label spans the button's full width so centering places it under the icon.
                Text(
                    text = stringResource(mode.titleRes),
                    modifier = Modifier.fillMaxWidth(),
                    color = if (currentMode == mode) Color.White else Color.Black.copy(alpha = 0.3f),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = appTextStyle(600, 12.sp)
                )
            }
        }
    }
}

/**
 * This forwards every input unchanged to AnimatedPrayerContent. The parameter order here differs
 * from that function's (icons before names, onAction8 before onAction7), but every argument is
 * passed by name, so the mapping follows names, not positions.
 */
@Composable
fun settingsScreen(
    enabled: Boolean,
    currentSettingsTab: SelectionMode,
    items: List<Prayer>,
    options: List<String>,
    prayer: Prayer,
    title: String,
    timeMillis: Long,
    state: ScreenState,
    times: List<*>,
    icons: List<*>,
    names: List<*>,
    onToggle: (ScreenState) -> Unit,
    onSelect: (Prayer, Boolean) -> Unit,
    onChange: (Prayer, Boolean) -> Unit,
    onConfirm: () -> Unit,
    onReset: () -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onRefresh: () -> Unit,
    onRename: (DiscoverType) -> Unit,
    onLocation: (String) -> Unit,
    onAngle: (Surah, Boolean) -> Unit,
    onEdit: (Int, Int) -> Unit,
    onDelete: (Surah, Int) -> Unit,
    onOpen: () -> Unit,
    onItemClick: (NotifyTimeType?) -> Unit,
    onShare: () -> Unit,
    expanded: Boolean,
    onClick: () -> Unit,
    compass: Compass,
    heading: Float,
    latitude: Double,
    longitude: Double,
    onAction1: () -> Unit,
    onAction2: () -> Unit,
    onAction3: () -> Unit,
    onAction4: () -> Unit,
    onAction5: () -> Unit,
    onAction6: () -> Unit,
    onAction8: () -> Unit,
    onAction7: () -> Unit
) {
    // The Box fills all available space, which gives the animated tab content full bounds.
    Box(modifier = Modifier.fillMaxSize()) {
        // contentKey is the ordinal, so the transition runs when currentSettingsTab changes to a
        // different entry. Inside, the lambda's type is used rather than currentSettingsTab, so
        // the outgoing tab keeps drawing its own screen while the animation runs.
        AnimatedContent(
            targetState = currentSettingsTab,
            label = "",
            contentKey = { it.ordinal }
        ) { type ->
            AnimatedPrayerContent(
                type = type,
                enabled = enabled,
                expanded = expanded,
                onClick = onClick,
                items = items,
                prayer = prayer,
                timeMillis = timeMillis,
                options = options,
                onSelect = onSelect,
                onChange = onChange,
                onConfirm = onConfirm,
                onReset = onReset,
                onSave = onSave,
                onCancel = onCancel,
                onRefresh = onRefresh,
                onRename = onRename,
                onOpen = onOpen,
                onItemClick = onItemClick,
                state = state,
                times = times,
                names = names,
                icons = icons,
                onToggle = onToggle,
                onEdit = onEdit,
                onDelete = onDelete,
                onShare = onShare,
                onLocation = onLocation,
                onAngle = onAngle,
                compass = compass,
                heading = heading,
                latitude = latitude,
                longitude = longitude,
                title = title,
                onAction1 = onAction1,
                onAction2 = onAction2,
                onAction3 = onAction3,
                onAction4 = onAction4,
                onAction5 = onAction5,
                onAction6 = onAction6,
                onAction7 = onAction7,
                onAction8 = onAction8
            )
        }
    }
}
