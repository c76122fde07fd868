/*
 * Moves the language code to and from a navigation Bundle under the key languageCode.
 */
package languageargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The navigation arguments of LanguageAltFragment (destination nav_settings_screen). */
data class LanguageAltFragmentArgs(val languageCode: String = "") : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("languageCode", languageCode) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageAltFragmentArgs {
            bundle.classLoader = LanguageAltFragmentArgs::class.java.classLoader
            // A missing key or a null value reads back as an empty code.
            return LanguageAltFragmentArgs(bundle.getString("languageCode") ?: "")
        }
    }
}
