/*
 * Bundles a class id with the type-parameter counts that C_2 consumes.
 */
package gc

public data class ClassRequest(
    public val classId: Ec.b_2,
    public val typeParametersCount: List<@JvmSuppressWildcards Any>
)
