/*
 * Stores each new input value in a Compose state and hands it to a callback, with the mode
 * choosing the cast, the filtering and the order of the two steps. Mode 0 keeps short digit
 * strings and reports them as numbers, mode 3 trims text, and the other modes pass values through
 * unchanged.
 */
package app.notification2

import S0.E_2
import android.text.TextUtils
import androidx.compose.runtime.MutableState

class TextChangeHandler(
    private val onChange: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val mode: Int) : (Any?) -> Unit {

    /**
     * Builds the mode-1 handler, which stores the value before the callback sees it.
     */
    constructor(state: MutableState<Any?>, onChange: (Any?) -> Unit) : this(onChange, state, 1)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as String
                if (TextUtils.isDigitsOnly(value)) {
                    // Only inputs of up to three digits replace the stored text
                    if (value.length <= 3) {
                        // For example, "042" is stored as "42" and "0" stays as it is, while
                        // "0042" has more than three digits and leaves the stored text unchanged.
                        val text = if (value.length > 1 && value.startsWith("0"))
                            value.trimStart('0') else value
                        state.value = text
                    }
                    // Parses the stored text rather than the input, so a rejected long input
                    // reports the last accepted number, and stored text that fails to parse
                    // reports 0.
                    val intValue = try {
                        (state.value as String).toInt()
                    } catch (e: Exception) {
                        0
                    }
                    onChange(intValue)
                }
            }

            1 -> {
                value as E_2
                state.value = value
                onChange(value)
            }

            2 -> {
                value as String
                onChange(value)
                state.value = value
            }

            3 -> {
                value as String
                val text = value.trim()
                // The empty-text branch reads the previous state, so state must be overwritten
                // only afterwards.
                if (text.length > 0) {
                    onChange(text)
                } else {
                    // With "ab" stored, a blank input reports "" once, and a second blank input
                    // finds "" stored and reports nothing.
                    if (text != state.value as String?) onChange(text)
                }
                state.value = text
            }

            else -> {
                value as String
                onChange(value)
                state.value = value
            }
        }
    }
}
