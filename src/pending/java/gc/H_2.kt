/*
 * Predicate chosen by b: 0 accepts an Ec.c_2 whose d() is false and e() equals c; otherwise
 * returns h(c).
 */
package gc

public class H_2(
    public val c: Ec.c_2,
    public val b: Int
) : Function1<Any?, Boolean> {

    override fun invoke(o: Any?): Boolean {
        when (b) {
            0 -> {
                val subFqName = o as Ec.c_2
                return !subFqName.d() && subFqName.e() == c
            }
            else -> {
                val value = o as hc.h_2
                return value.h(c)
            }
        }
    }
}
