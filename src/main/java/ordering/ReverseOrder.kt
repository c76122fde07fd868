/*
 * Swaps the operands so the second one's compareTo decides the order; reversed() returns
 * NaturalOrder.
 */
package ordering

import java.util.Comparator

object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(comparable: Comparable<Any>, comparable1: Comparable<Any>): Int = comparable1.compareTo(comparable)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
