package app.actions

import androidx.compose.runtime.MutableState
import com.pridatra.muslimprayer.domain.model.AzkarConsume

/** Click handlers of the Azkar list content (app.settings2.AzkarContentLambda), chosen by [kind]. */
@Suppress("UNCHECKED_CAST")
class ClickLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // The share icon: its click callback.
            3 -> (second as Function0<Unit>).invoke()
            // A dua group's row opens or closes its chapter list.
            else -> {
                first as AzkarConsume
                val expanded = third as MutableState<Boolean>
                expanded.value = !expanded.value
            }
        }
    }
}
