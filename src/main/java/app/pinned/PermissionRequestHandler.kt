/*
 * Turns a PermissionKind request into an action, with kind choosing the strategy. Kind 0 asks for
 * location and notifications through the fragment's result launchers. Any other kind opens the
 * app's system details settings page for both of those instead. Ordinals 2 and 3 behave the same
 * under both kinds: overlay settings, or the full-screen intent flow with its FullSrc fallbacks.
 * Every handled ordinal calls markResumeFlag first, and ordinals above 3 throw
 * NoWhenBranchMatchedException.
 */
package app.pinned

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.a0_2
import logging.Logger2
import logging.LoggerHolder
import app.ui.counter.PermissionKind

class PermissionRequestHandler(val owner: BaseFragment, val kind: Int) : (PermissionKind) -> Unit {
    override fun invoke(permissionKind: PermissionKind) {
        val fragment = owner
        when (kind) {
            0 -> {
                // Read once up front; only ordinal 3 uses it, for each of its fallback calls.
                val permissionState = fragment.permissionState
                when (permissionKind.ordinal) {
                    0 -> {
                        fragment.markResumeFlag()
                        // Fine and coarse location go out in a single launch, so the user answers
                        // them as one batch.
                        fragment.locationLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }

                    1 -> {
                        fragment.markResumeFlag()
                        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that
                        // nothing is launched, although markResumeFlag has already run.
                        if (Build.VERSION.SDK_INT >= 33) {
                            fragment.notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }

                    2 -> {
                        fragment.markResumeFlag()
                        fragment.openOverlaySettings()
                    }

                    3 -> {
                        fragment.markResumeFlag()
                        try {
                            // ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT needs API 34. Older
                            // versions, a true hasFullScreenPermission, a failed check and any
                            // exception all end in the same FullSrc call.
                            if (Build.VERSION.SDK_INT >= 34) {
                                if (!fragment.hasFullScreenPermission()) {
                                    // The package: URI points the settings screen at this app.
                                    val intent = Intent(
                                        Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                                        Uri.parse("package:" + fragment.requireContext().packageName)
                                    )
                                    val context: Context = fragment.requireContext()
                                    if (com.facebook.appevents.m.F(context, intent)) {
                                        fragment.startActivity(intent)
                                        // Called a second time on this path, after the settings
                                        // screen has been started.
                                        fragment.markResumeFlag()
                                    } else {
                                        permissionState.c(PermissionKind.FullSrc)
                                    }
                                } else {
                                    permissionState.c(PermissionKind.FullSrc)
                                }
                            } else {
                                permissionState.c(PermissionKind.FullSrc)
                            }
                        } catch (e: Exception) {
                            // Any exception, including requireContext failing on a detached
                            // fragment, is logged under the screen name before the same FullSrc
                            // call runs.
                            val logger: Logger2 = LoggerHolder.logger
                            logger.tag(fragment.screenName)
                            logger.log(a0_2.y("requestDisplayFullScreenIntent: fail ", e.message))
                            e.printStackTrace()
                            permissionState.c(PermissionKind.FullSrc)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Settings-page strategy: location and notification both open the app details
                // screen rather than a runtime prompt.
                val permissionState = fragment.permissionState
                when (permissionKind.ordinal) {
                    0 -> {
                        fragment.markResumeFlag()
                        val context: Context = fragment.requireContext()
                        // The package URI opens this app's details page; NEW_TASK allows starting
                        // it from a non-activity context, and NO_HISTORY with EXCLUDE_FROM_RECENTS
                        // keeps the page out of the back stack and recents.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", context.packageName, null)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        context.startActivity(intent)
                    }

                    1 -> {
                        fragment.markResumeFlag()
                        val context: Context = fragment.requireContext()
                        // Builds the same details intent as ordinal 0, with identical flags.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", context.packageName, null)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        context.startActivity(intent)
                    }

                    2 -> {
                        fragment.markResumeFlag()
                        fragment.openOverlaySettings()
                    }

                    3 -> {
                        fragment.markResumeFlag()
                        try {
                            // Same full-screen flow as in kind 0: on API 34 and above, the
                            // settings screen opens only when the permission is missing and the
                            // check on the intent passes; every other outcome, including any
                            // exception, ends in permissionState.c(FullSrc).
                            if (Build.VERSION.SDK_INT >= 34) {
                                if (!fragment.hasFullScreenPermission()) {
                                    val intent = Intent(
                                        Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                                        Uri.parse("package:" + fragment.requireContext().packageName)
                                    )
                                    val context: Context = fragment.requireContext()
                                    if (com.facebook.appevents.m.F(context, intent)) {
                                        fragment.startActivity(intent)
                                        fragment.markResumeFlag()
                                    } else {
                                        permissionState.c(PermissionKind.FullSrc)
                                    }
                                } else {
                                    permissionState.c(PermissionKind.FullSrc)
                                }
                            } else {
                                permissionState.c(PermissionKind.FullSrc)
                            }
                        } catch (e: Exception) {
                            val logger: Logger2 = LoggerHolder.logger
                            logger.tag(fragment.screenName)
                            logger.log(a0_2.y("requestDisplayFullScreenIntent: fail ", e.message))
                            e.printStackTrace()
                            permissionState.c(PermissionKind.FullSrc)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
