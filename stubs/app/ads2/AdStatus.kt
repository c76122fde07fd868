// Stand-in for the ad module's load status (the module's own source is not in the first commit, and
// ads are not rebuilt: every loader here ends in FAIL, "no fill").
package app.ads2

enum class AdStatus { NONE, LOADING, SUCCESS, FAIL, IMPRESSED }
