/*
 * Keeps one ItemPlacementAnimator slot for each item of a V_2 provider. It also records the
 * provider's constraints, item count, count per lane and a first index. placeItems takes that
 * first index from one half of item 0's packed value and then calls updateItems. updateItems
 * resets and cuts off slots past the new count, then fills or clears each remaining slot according
 * to whether the item's key is an o_2. It updates the bounds only while no slot is disappearing.
 */
package lazy.animation

import A.N_2
import J.K_2
import J.V_2
import J.o_2
import androidx.compose.foundation.lazy.layout.a_2
import r0.B_2
import rd.c_2

class LazyAnimationController(
    val animator: a_2,
) {
    var itemAnimators: Array<ItemPlacementAnimator?> = K_2.a
    var firstIndex = 0
    var itemCount = 0
    var itemCountPerLane = 1

    var upperBound = 0
    var lowerBound = 0

    var constraints: e1.a_2? = null

    fun updateItems(
        newItemsProvider: V_2,
        pCoroutineScope: c_2,
        pPlacementScope: B_2?,
        newLowerBound: Int,
        newUpperBound: Int,
        newFirstIndex: Int,
    ) {
        // If any slot has isDisappearing set, the previous lowerBound and upperBound are kept and
        // the new ones are ignored.
        val hasRemovingItems = itemAnimators.any { it?.isDisappearing == true }
        if (!hasRemovingItems) {
            lowerBound = newLowerBound
            upperBound = newUpperBound
        }

        // This runs before the resize so that animators past the new count are reset rather than
        // silently dropped; 5 slots and a count of 3 reset slots 3 and 4, and a growing count
        // leaves the range empty.
        for (i in newItemsProvider.a() until itemAnimators.size) {
            itemAnimators[i]?.reset()
        }

        if (itemAnimators.size != newItemsProvider.a()) {
            // copyOf fills added slots with null or truncates.
            itemAnimators = itemAnimators.copyOf(newItemsProvider.a())
        }

        constraints = e1.a_2(newItemsProvider.c())
        firstIndex = newFirstIndex
        itemCount = newItemsProvider.j()
        itemCountPerLane = newItemsProvider.b()

        val size: Int = newItemsProvider.a()
        for (i in 0 until size) {
            val key: Any? = newItemsProvider.g(i)
            val modifierScope: o_2? = key as? o_2
            // A key that is not an o_2 gets no animator, and any animator already in the slot is
            // reset before it is cleared.
            if (modifierScope == null) {
                itemAnimators[i]?.reset()
                itemAnimators[i] = null
                continue
            }
            var itemAnimator: ItemPlacementAnimator? = itemAnimators[i]
            if (itemAnimator == null) {
                // A new animator shares the given coroutine scope and placement context, with
                // N_2(animator, 13) as its itemSpec.
                itemAnimator =
                    ItemPlacementAnimator(
                        pCoroutineScope,
                        pPlacementScope,
                        N_2(animator, 13),
                    )
                itemAnimators[i] = itemAnimator
            }
            // spec is refreshed on every pass for new and existing animators alike.
            itemAnimator.spec = modifierScope.p
        }
    }

    companion object {
        @JvmStatic
        fun placeItems(
            controller: LazyAnimationController,
            newItemsProvider: V_2,
            pCoroutineScope: c_2,
            placementScope: B_2?,
            newLowerBound: Int,
            newUpperBound: Int,
        ) {
            val origin: Long = newItemsProvider.i(0)

            // When d() is true, the upper 32 bits of item 0's value become firstIndex, otherwise
            // the lower 32; 0x0000000500000007 gives 5 or 7.
            controller.updateItems(
                newItemsProvider,
                pCoroutineScope,
                placementScope,
                newLowerBound,
                newUpperBound,
                if (newItemsProvider.d()) (origin shr 32).toInt() else (origin and 4294967295L).toInt(),
            )
        }
    }
}
