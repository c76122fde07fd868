package sizing

/** Banner sizes the ad slots ask for. */
object SlotSizes {
    /** The standard (adaptive) banner. */
    @JvmStatic
    fun standard(): String = "standard"
}
