package app.supply

/** Display options of the collapsible banner slot. */
object SupplyState {
    /** The slot shows the standard banner size. */
    @JvmStatic
    fun getDisplayOptions(): String = sizing.SlotSizes.standard()
}
