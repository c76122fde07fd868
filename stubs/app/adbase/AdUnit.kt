// Stand-in for the ad module's ad unit (an ad unit id with a name for logs and analytics). The
// module's source is not in the first commit and ads are not rebuilt; see app/ads/loaders/AdLoader.kt.
package app.adbase

class AdUnit(val id: String, val name: String) {
    fun canLoad(): Boolean = id.isNotEmpty()
}
