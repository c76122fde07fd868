package adsetup

/**
 * Consent options handed to the ads setup. The app passes the defaults; the consent request itself
 * (MainActivity, AdsConsentManager) does not read them.
 */
class ConsentConfig(val debugGeography: Boolean = false, val resetConsent: Boolean = false)
