package app.ui.counter

import com.muslimprayer.qiblafinder.qiblacompass.databinding.DatePickerBinding
import androidx.compose.runtime.MutableLongState

// Kind 0 installs a kind-1 listener as the date picker's item change callback;
// any other kind stores the selected value in the owner state
class ItemChangeListener(
    private val owner: MutableLongState,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // This cast throws if kind 0 receives anything other than a DatePickerBinding.
                val binding = p1 as DatePickerBinding
                binding.list.setItemChange(ItemChangeListener(owner, 1))
            }
            else -> {
                // Kind 1 values must be a Long, and a null or any other type throws here.
                owner.h(p1 as Long)
            }
        }
    }
}
