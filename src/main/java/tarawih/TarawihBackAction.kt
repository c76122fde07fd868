package tarawih

import com.pridatra.muslimprayer.ui.screen.tarawih_prayer.TarawihPrayerFragment

/** The Tarawih guide's back (kind 0): leaves the screen. */
class TarawihBackAction(private val fragment: TarawihPrayerFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.popBackStackSafely()
    }
}
