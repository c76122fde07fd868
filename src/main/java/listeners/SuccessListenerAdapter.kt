package listeners

import com.google.android.gms.tasks.OnSuccessListener

/** A task success listener that hands the result to a function (kind 14: the update check). */
class SuccessListenerAdapter(private val block: (Any?) -> Any?, val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        block(result)
    }
}
