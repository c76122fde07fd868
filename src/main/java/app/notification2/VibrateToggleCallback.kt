package app.notification2

import com.pridatra.muslimprayer.domain.model.NotificationConfig

// mode 0: vibrate switch callback, mode 1: LazyRow content listing every EditionEntry (mode 1 stands
// in src/pending/java/app/notification2/VibrateToggleCallbackEditionPart.kt until the Quran settings build)
class VibrateToggleCallback : Function1<Any?, Unit> {
    /**
     * mode is set only by the constructor: the EditionList overload gives 1 and the
     * NotificationConfig overload gives 0. source and payload change meaning with it.
     */
    val mode: Int
    val source: Any?
    val enabled: Boolean
    val payload: Any?

    constructor(enabled: Boolean, callback: (Boolean) -> Unit, config: NotificationConfig) {
        mode = 0
        this.enabled = enabled
        this.source = callback
        this.payload = config
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Taps are ignored while disabled. The value sent is the negation of the captured
                // config, not the switch value in p1, so isVibrate = true sends false.
                if (this.enabled) {
                    val config = payload as NotificationConfig
                    (source as (Boolean) -> Unit).invoke(!config.isVibrate)
                }
            }
        }
    }
}
