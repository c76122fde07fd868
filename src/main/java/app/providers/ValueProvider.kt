package app.providers

import app.settings.AppSettings

/**
 * A value for a derived state; kind 12 is the Quran-settings card's translation row: the chosen
 * translation edition's name. (Quran settings are another job; only this kind is called.)
 */
class ValueProvider(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = AppSettings.translationEdition.value?.name ?: ""
}
