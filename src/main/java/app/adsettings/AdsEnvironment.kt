package app.adsettings

/** Which ad setup the app runs with: DEVELOP turns on the ad SDKs' debug logging. */
enum class AdsEnvironment { DEVELOP, PRODUCTION }
