package y3

/** Grab-bag of library statics under an obfuscated name; each member says what it stands for. */
object a_2 {
    /** Hilt's Preconditions.checkState(expression, message). */
    @JvmStatic
    fun j(expression: Boolean, errorMessage: String) = checks.Checks.checkState(expression, errorMessage)

    /** Image(painterResource(drawableRes), contentDescription, modifier) with an explicit composer ($default bit 0: no modifier). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: androidx.compose.ui.Modifier?, drawableRes: Int, contentDescription: String?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.Image(
                painter = androidx.compose.ui.res.painterResource(drawableRes),
                contentDescription = contentDescription,
                modifier = modifier ?: androidx.compose.ui.Modifier
            )
        }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Icon(painterResource(drawableRes), null, modifier, tint) with an explicit composer (tint packed; $default bit 0: no modifier). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: androidx.compose.ui.Modifier?, drawableRes: Int, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Icon(
                painter = androidx.compose.ui.res.painterResource(drawableRes),
                contentDescription = null,
                modifier = modifier ?: androidx.compose.ui.Modifier,
                tint = androidx.compose.ui.graphics.Color(tint.toULong())
            )
        }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }
}
