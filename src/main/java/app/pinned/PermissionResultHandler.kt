/*
 * Handles permission launcher results. Kind 0 expects a map from permission to granted flag for
 * location, and any other kind expects a single Boolean for notifications. A grant notifies
 * MainActivity or the fragment, and each result, granted or not, is passed to
 * permissionState.answered.
 */
package app.pinned

import androidx.activity.result.ActivityResultCallback
import app.ui.counter.PermissionKind
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionResultHandler(val owner: BaseFragment, val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val fragment = owner
        when (kind) {
            0 -> {
                // Any granted permission in the batch is enough
                if ((result as Map<*, *>).entries.map { it.value as Boolean }
                        .firstOrNull { it } == true
                ) {
                    (fragment.activity as? MainActivity)?.onLocationPermissionGranted()
                }
                // True when at least one entry in the map is granted, for example coarse location
                // alone.
                fragment.permissionState.answered(PermissionKind.Location, fragment, (result as Map<*, *>).values.any { it == true })
            }

            else -> {
                if (result as Boolean) {
                    fragment.onNotificationPermissionGranted()
                    // PermissionGrantedJob is launched in a new scope on the IO dispatcher, and
                    // this callback does not wait for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        PermissionGrantedJob(fragment).run()
                    }
                }
                fragment.permissionState.answered(PermissionKind.Notification, fragment, result as Boolean)
            }
        }
    }
}
