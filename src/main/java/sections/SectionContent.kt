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
import app.settings.AppSettings
import app.support.PreferenceStore
import com.pridatra.muslimprayer.R

/**
 * The Quran font-size settings: one slider for the Arabic text and one for the translation, each
 * over a sample in the chosen size. A change applies at once and is stored under FONT_SIZE_AR /
 * FONT_SIZE_TRANSLATION (the keys ScreenActionLambda 17 and 18 write).
 */
@Composable
fun SectionContent() {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val arabic = AppSettings.largeTextSize.floatValue
        Text(stringResource(R.string.text_font_arabic, arabic.toInt()))
        Text("بِسْمِ ٱللَّهِ", fontSize = arabic.sp)
        Slider(value = arabic, onValueChange = { saveFontSize("FONT_SIZE_AR", it) }, valueRange = 20f..48f)
        val translation = AppSettings.smallTextSize.floatValue
        Text(stringResource(R.string.text_font_translation, translation.toInt()))
        Text(stringResource(R.string.text_font_sample), fontSize = translation.sp)
        Slider(value = translation, onValueChange = { saveFontSize("FONT_SIZE_TRANSLATION", it) }, valueRange = 12f..28f)
    }
}

private fun saveFontSize(key: String, size: Float) {
    if (key == "FONT_SIZE_AR") AppSettings.largeTextSize.floatValue = size else AppSettings.smallTextSize.floatValue = size
    PreferenceStore.instance.prefs.edit()?.putFloat(key, size)?.apply()
}
