package ads

/** A native ad kept for a screen: the ad (a NativeAd once loaded) and whether it is loaded. */
class NativeAdHolder {
    var isLoaded: Boolean = false
    var nativeAd: Any? = null
}
