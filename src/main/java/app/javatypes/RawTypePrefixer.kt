/*
 * Function object that puts "(raw) " in front of a type string.
 */
package app.javatypes

object RawTypePrefixer : (String) -> String {
    override fun invoke(it: String): String {
        return "(raw) $it"
    }
}
