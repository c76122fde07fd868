package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ads.ui.IconComposable
import app.settings.model.EditionEntry
import app.settings.model.EditionItem
import app.settings2.ConditionalAction
import app.settings2.ReciterClick
import app.theme.AppColors
import com.pridatra.muslimprayer.R

/**
 * The rows of the Quran settings' horizontal lists, drawn with an explicit composer: a reader
 * theme and a reciter. A locked one shows the lock icon and its tap runs the locked action.
 */
object EditionRows {
    /** A reader theme as a swatch, outlined while [selected]; themes other than the default need [enabled] (premium). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EditionItemRow(item: EditionItem, selected: Boolean, enabled: Boolean, onSelect: Function0<*>, onLockedClick: () -> Unit, composer: Composer, changed: Int) =
        call(composer) {
            val swatch = when (item) {
                EditionItem.DEFAULT -> AppColors.background
                EditionItem.LIGHT -> Color.White
                EditionItem.DARK -> AppColors.textPrimary
            }
            val onClick = ConditionalAction(enabled, item, onLockedClick, onSelect)
            Box(
                Modifier.size(56.dp).clip(CircleShape).background(swatch)
                    .border(2.dp, if (selected) AppColors.accent else AppColors.subtleText, CircleShape)
                    .clickable { onClick.invoke() },
                contentAlignment = Alignment.Center,
            ) {
                if (!enabled && item.value != 0) AppIcon(Modifier.size(20.dp), LOCK_ICON, AppColors.subtleText)
            }
        }

    /** A reciter: picture and name, outlined while [isCurrent]; a [locked] one shows the lock icon. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EditionEntryRow(entry: EditionEntry, isCurrent: Boolean, locked: Boolean, onSelect: Function0<*>, onLockedClick: Function0<*>, composer: Composer, changed: Int) =
        call(composer) {
            val onClick = ReciterClick(locked, onLockedClick, onSelect, 0)
            Column(Modifier.width(88.dp).clickable { onClick.invoke() }, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(contentAlignment = Alignment.Center) {
                    IconComposable(
                        Modifier.size(56.dp).clip(CircleShape).border(2.dp, if (isCurrent) AppColors.accent else Color.Transparent, CircleShape),
                        entry.icon, ContentScale.Crop,
                    )
                    if (locked) AppIcon(Modifier.size(20.dp), LOCK_ICON, AppColors.subtleText)
                }
                Text(entry.title, textAlign = TextAlign.Center, maxLines = 2, color = if (isCurrent) AppColors.accent else AppColors.textPrimary)
            }
        }

    /** The lock icon of the Quran settings' rows (the edition rows' trailing icon). */
    private const val LOCK_ICON = R.drawable.ic_setting_lock

    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
