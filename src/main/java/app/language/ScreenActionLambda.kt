/*
 * Dispatches on kind to one of four settings actions, each updating a value in AppSettings and
 * then writing that same value to the shared preferences under a fixed key. Kinds 17 and 18 take a
 * Float font size from the argument, while 19 and 20 flip the current Boolean setting and save the
 * flipped value. The in-memory value is set before the edit, so readers of AppSettings see the
 * change even when edit() yields null and nothing is written.
 */
package app.language

import app.settings.AppSettings
import app.support.PreferenceStore

/** Several small lambdas merged into one class; [kind] selects which one runs. */
class ScreenActionLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? =
        when (kind) {
            17 -> {
                // The cast throws ClassCastException for anything but a Float. For example, 18.5f
                // becomes the large text size and is saved under FONT_SIZE_AR.
                val fontSizeSp = o as Float
                AppSettings.largeTextSize.floatValue = fontSizeSp
                PreferenceStore.instance
                    .prefs.edit()?.putFloat("FONT_SIZE_AR", fontSizeSp)?.apply()
                Unit
            }
            18 -> {
                val fontSizeSp = o as Float
                AppSettings.smallTextSize.floatValue = fontSizeSp
                PreferenceStore.instance
                    .prefs.edit()?.putFloat("FONT_SIZE_TRANSLATION", fontSizeSp)?.apply()
                Unit
            }
            19 -> {
                // The Boolean argument is only checked by the cast. The new value comes from
                // negating the current one, so if autoScrollWithAudio is true it becomes false
                // whatever Boolean was passed.
                o as Boolean
                val autoScroll = !AppSettings.autoScrollWithAudio.value
                AppSettings.autoScrollWithAudio.value = autoScroll
                PreferenceStore.instance
                    .prefs.edit()
                    ?.putBoolean("AUTO_SCROLL_WITH_AUDIO", autoScroll)
                    ?.apply()
                Unit
            }
            20 -> {
                o as Boolean
                // Same toggle as kind 19, saved under KEEP_SCREEN_ON.
                val keepOn = !AppSettings.keepScreenOn.value
                AppSettings.keepScreenOn.value = keepOn
                PreferenceStore.instance
                    .prefs.edit()?.putBoolean("KEEP_SCREEN_ON", keepOn)?.apply()
                Unit
            }
            // The other kinds (map, drawing, ad price floor and option-list lambdas) stand in
            // ScreenActionLambdaLibraryParts.kt (src/pending/java).
            else -> Unit
        }
}
