// Stand-in for the ad module's banner request kinds (adaptive or collapsible banner).
package app.ads.config

enum class AdRequestConfig { BANNER_ADAPTIVE, BANNER_COLLAPSIBLE }
