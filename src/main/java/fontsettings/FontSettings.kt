package fontsettings

import app.settings.AppSettings

/** The reader's text settings under the names its ayah rows read them by. */
object FontSettings {
    @JvmField val arabicSize = AppSettings.largeTextSize
    @JvmField val translationSize = AppSettings.smallTextSize
    @JvmField val showTranslation = AppSettings.showTranslation
}
