/*
 * One class serves as both an empty member contributor and a function filter, and a single kind
 * value picks its behaviour. Every contributor method returns an empty list regardless of the
 * class. isFunctionVisible accepts all functions for the always-true kind and otherwise hides
 * functions carrying the NON_ANNOTATED annotation. The companion provides one shared instance per
 * kind.
 */
package deserialization

import name.Name
import functions.FunctionDescriptor
import descriptors.ClassDescriptor

class MembersPolicy(
    @JvmField val kind: Int,
) : ScopeContributor, FunctionFilter {

    override fun getFunctionsByName(
        name: Name,
        classDescriptor: ClassDescriptor
    ): Collection<FunctionDescriptor?> {
        return emptyList() // no special functions here
    }

    override fun getConstructors(
        classDescriptor: ClassDescriptor
    ): Collection<Nothing> {
        return emptyList()
    }

    override fun getNestedClassNames(
        classDescriptor: ClassDescriptor
    ): Collection<Name?> {
        return emptyList()
    }

    override fun getSupertypes(
        classDescriptor: ClassDescriptor
    ): Collection<Nothing> {
        return emptyList()
    }

    override fun isFunctionVisible(
        classDescriptor: ClassDescriptor,
        functionDescriptor: FunctionDescriptor
    ): Boolean {

        // The EMPTY and NON_ANNOTATED kinds both take the else branch, so they filter identically.
        return when (kind) {

            ALWAYS_TRUE -> true
            else -> {
                // Visible unless the annotation is present.
                !functionDescriptor.annotations
                    .hasAnnotation(AnnotationNames.NON_ANNOTATED)
            }
        }
    }

    companion object {

        private const val EMPTY = 0

        @JvmField
        val EMPTY_CONTRIBUTOR: MembersPolicy =
            MembersPolicy(EMPTY)

        private const val ALWAYS_TRUE = 1

        @JvmField
        val ALWAYS_TRUE_FILTER: MembersPolicy =
            MembersPolicy(ALWAYS_TRUE)

        private const val NON_ANNOTATED = 2

        @JvmField
        val NON_ANNOTATED_FILTER: MembersPolicy =
            MembersPolicy(NON_ANNOTATED)
    }
}
