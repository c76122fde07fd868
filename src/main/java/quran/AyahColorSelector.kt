package quran

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** An ayah row's background (packed colour): the primary colour, lightened, while its recitation plays. */
class AyahColorSelector(private val ayahIndex: Int, private val isPlaying: Boolean) : () -> Long {
    override fun invoke(): Long = (if (isPlaying) AppColors.primary.copy(alpha = 0.25f) else Color.Transparent).value.toLong()
}
