/*
 * Carries a failed ad load as a numeric code and an optional message.
 */
package ads

data class AdLoadError(val code: Int, val message: String?)
