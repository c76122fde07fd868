package app.map

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compass.ui.components.ResImage
import app.compass.ui.components.noRippleClickable
import app.theme.AppColors
import com.pridatra.muslimprayer.domain.model.Compass

/**
 * The compass theme picker: every skin of Compass.listCompass as its dial with the needle turned by
 * the skin's degree (the pieces Home's compass draws); the skin whose id is [selectedId] is framed,
 * and a tap hands the skin to [onSelect]. [premium] and [unlocked] are the caller's account state.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CompassThemeScreen(
    premium: Boolean, selectedId: Int, unlocked: List<*>, onSelect: Function1<*, *>, onBack: Function0<*>,
    composer: Composer, changed: Int,
) {
    val select = onSelect as (Compass) -> Unit
    val f: @Composable () -> Unit = {
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize().padding(8.dp)) {
            items(Compass.listCompass) { compass ->
                val shape = RoundedCornerShape(16.dp)
                Box(
                    Modifier.padding(8.dp).aspectRatio(1f).clip(shape).background(Color.White)
                        .border(if (compass.id == selectedId) 3.dp else 0.dp, if (compass.id == selectedId) AppColors.primary else Color.Transparent, shape)
                        .testTag("compass_${compass.id}")
                        .noRippleClickable { select(compass) },
                    contentAlignment = Alignment.Center
                ) {
                    ResImage(Modifier.fillMaxSize(0.8f), compass.circle)
                    ResImage(Modifier.fillMaxSize(0.5f).rotate(compass.degree), compass.vector)
                }
            }
        }
    }
    (f as (Composer, Int) -> Unit).invoke(composer, 1)
}
