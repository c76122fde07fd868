package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.language.ScreenActionLambda
import app.settings.AppSettings
import com.pridatra.muslimprayer.R

/**
 * The Quran font-size settings: one slider for the Arabic text and one for the translation, each
 * over a sample in the chosen size. A change applies at once and is stored through
 * ScreenActionLambda 17 and 18.
 */
@Composable
fun SectionContent() {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val arabic = AppSettings.largeTextSize.floatValue
        Text(stringResource(R.string.text_font_arabic, arabic.toInt()))
        Text("بِسْمِ ٱللَّهِ", fontSize = arabic.sp)
        Slider(value = arabic, onValueChange = { ScreenActionLambda(17).invoke(it) }, valueRange = 20f..48f)
        val translation = AppSettings.smallTextSize.floatValue
        Text(stringResource(R.string.text_font_translation, translation.toInt()))
        Text(stringResource(R.string.text_font_sample), fontSize = translation.sp)
        Slider(value = translation, onValueChange = { ScreenActionLambda(18).invoke(it) }, valueRange = 12f..28f)
    }
}
