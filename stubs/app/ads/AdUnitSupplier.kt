// Stand-in for the ad module's ad-unit supplier behind the language screen's lazy ad unit (the
// module is not in the first commit). Like SimpleLazyFactory it builds a slot that never fills.
package app.ads

import app.ads3.AdSlot

class AdUnitSupplier(private val kind: Int) : () -> AdSlot {
    override fun invoke(): AdSlot = AdSlot("ad_unit_$kind")
}
