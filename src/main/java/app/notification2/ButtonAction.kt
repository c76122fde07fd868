package app.notification2

/**
 * A sound row's click on the notification settings (NotificationCardContent mode 0): while the
 * prayer's reminder is [enabled], hands the row's silendType [index] to [onChange]; taps are
 * ignored while it is off, as on the vibrate switch (VibrateToggleCallback).
 */
class ButtonAction(private val enabled: Boolean, private val onChange: Function1<*, *>, private val index: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (enabled) {
            (onChange as (Int) -> Unit).invoke(index)
        }
    }
}
