/*
 * Immutable attributes describing how a Java type is used: its usage, flexibility, raw and
 * annotation-parameter flags, visited type parameters and a default type. withFlexibility returns
 * a copy that differs only in flexibility.
 */
package app.javatypes

import types.JavaDefaultType
import types.TypeUsage

internal data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<*>? = null,
    val defaultType: JavaDefaultType? = null
) {
    fun withFlexibility(flexibility: Flexibility) = copy(flexibility = flexibility)

    // visitedTypeParameters takes no part in equality or hashing.
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    /**
     * Each step sets result to 32 times its previous value plus the next field's hash. For
     * example, a null defaultType starts at 0, so after the usage step result equals the usage
     * hash; a true isRaw then adds 1 after that step's multiplication.
     */
    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}
