package derived

import prefmodel.PreferenceValue

/** Reads one setting out of [value] (kind 6: whether the onboarding pager shows its native-ad page). */
class PreferenceSelector(val value: PreferenceValue, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = value.adsEnabled
}
