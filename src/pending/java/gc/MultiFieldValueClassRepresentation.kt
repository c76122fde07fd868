/*
 * Keeps underlying property name-to-type pairs plus a map b built from them. The init check
 * catches duplicate names, since toMap keeps only the last pair and so b shrinks. Lookups through
 * a test b's keys.
 */
package gc

public class MultiFieldValueClassRepresentation<T>(
    public val underlyingPropertyNamesToTypes: List<Pair<Ec.f_2, T>>
) : W_2<T>() {
    public val b: Map<Ec.f_2, T> = underlyingPropertyNamesToTypes.toMap()

    init {
        require(b.size == underlyingPropertyNamesToTypes.size) {
            "Some properties have the same names"
        }
    }

    /** Underlying property name is guaranteed to be unique */
    override fun a(name: Ec.f_2): Boolean {
        return b.containsKey(name)
    }

    override fun toString(): String =
        "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=$underlyingPropertyNamesToTypes)"
}
