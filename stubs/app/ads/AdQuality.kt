// Stand-in for the ad module's price-floor choice (high-floor units first, or all prices).
package app.ads

enum class AdQuality { High, AllPrice }
