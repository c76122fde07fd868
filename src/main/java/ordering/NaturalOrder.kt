/*
 * Orders comparables by the first one's compareTo; reversed() hands back ReverseOrder, so the two
 * objects undo each other.
 */
package ordering

import java.util.Comparator

object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(comparable: Comparable<Any>, comparable1: Comparable<Any>): Int  = comparable.compareTo(comparable1)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
