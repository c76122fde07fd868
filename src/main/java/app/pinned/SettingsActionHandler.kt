/*
 * Maps kind to one action on the owning fragment, mostly setting an observable flag such as
 * loadingState, dismissedState or showRationale to false. Kind 0 also opens the app's details
 * settings, 2 checks for an update, 3 and 5 call finishAffinity, and any kind above 6 clears the
 * pinned state.
 */
package app.pinned

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.update.UpdateManager

class SettingsActionHandler(val owner: BaseFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.loadingState.value = false
                val context = owner.requireContext()
                // Same flagged app details settings intent as the one PermissionRequestHandler
                // builds.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                context.startActivity(intent)
            }

            1 -> owner.loadingState.value = false
            2 -> {
                owner.dismissedState.value = false
                UpdateManager.instance.checkForUpdate(true)
            }

            3 -> {
                owner.dismissedState.value = false
                owner.requireActivity().finishAffinity()
            }

            4 -> owner.dismissedState.value = false
            5 -> owner.requireActivity().finishAffinity()
            6 -> owner.showRationale.value = false
            else -> owner.setPinnedState(false)
        }
    }
}
