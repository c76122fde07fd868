package prefmodel

/** What the onboarding pager needs to know: whether ads may be shown. */
data class PreferenceValue(val adsEnabled: Boolean)
