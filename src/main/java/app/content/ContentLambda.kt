package app.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.pridatra.muslimprayer.domain.model.AzkarConsume

/**
 * A dua group's expanded chapter list (AzkarContentLambda's group row, [kind] 2): one row per
 * chapter of [consume], its number in a badge and its name; a click hands the chapter to
 * [onSelect]. It draws what the first commit's app.compose.ComposeContentLambda kind 2 draws; that
 * class stays out of the build until its other kinds' pieces (mosques, sheets, cards) compile.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(private val kind: Int, private val consume: AzkarConsume, private val onSelect: Function1<Any?, Unit>) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = { Chapters() }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Chapters() {
        Column(Modifier.fillMaxWidth().padding(bottom = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            for (chapter in consume.listChap) {
                Row(
                    Modifier.fillMaxWidth().clickable { onSelect(chapter) },
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.width(32.dp).height(28.dp).background(AppColors.secondary, RoundedCornerShape(6.dp)), Alignment.Center) {
                        // The badge shows the chapter's number with one decimal, ".0" dropped.
                        val badge = chapter.id?.let { (Math.round(it * 10.0) / 10.0).toString().removeSuffix(".0") }
                        Text(badge.toString(), fontSize = 10.sp)
                    }
                    Text(chapter.duaName ?: "", Modifier.weight(1f), AppColors.onSurface, 13.sp, maxLines = 2)
                }
            }
        }
    }
}
