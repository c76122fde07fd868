/*
 * Compose-based counterpart of the view base: onCreate applies the saved locale, builds the lock
 * screen composable, and mounts it either in an existing ComposeContentView or in a new one. A new
 * view first has its view-tree owners registered on the decor view. The composable reads the
 * LockScreenActivity view model state and the last stored coordinates, and it wires five
 * LockScreenCallback instances indexed 0 to 4. The remaining overrides mirror the view base,
 * except for the vibration lengths, the API split in bar setup and a simpler resume-flag check.
 */
package app.ui.base

import app.actions.ActivityActions
import app.compat.CompatActivity
import app.composeview.ComposeContentView
import app.insets.SelectionMode
import app.layout.ContentLayout
import app.lockscreen.LockScreenCallback
import app.lockscreen.screen.LockScreenContent
import app.permission.PermissionChecks
import app.savedstate.ViewTreeStateOwner
import config.RemoteConfig
import app.support.PreferenceStore
import app.theme.AppTheme
import app.util.AppUtils
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Z_2
import com.facebook.internal.L_2
import com.pridatra.muslimprayer.ui.activity.lockscreen.LockScreenActivity

abstract class BaseComposeActivity : CompatActivity(), ActivityActions {

    lateinit var prefUtils: PreferenceStore

    /**
     * Built from the declared class, so every subclass reports the same name.
     */
    val screenName: String = BaseComposeActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before content is built; this class has no onResume override to reapply it.
        with(AppUtils) { applySavedLocale() }
        val content: @Composable () -> Unit = {
            AppTheme.ApplyTheme(false) {
                // The composed content is the lock screen's
                val activity = this@BaseComposeActivity as LockScreenActivity
                // Read while composing, so the screen shows the state value current at that
                // composition.
                val prayer = activity.viewModel.state.value
                val latitude = activity.prefUtils.getLastLatitude()
                val longitude = activity.prefUtils.getLastLongitude()
                // Latitude and longitude come from the last stored values, not from a live
                // location request.
                LockScreenContent(
                    prayer,
                    latitude,
                    longitude,
                    remember(activity) { LockScreenCallback(activity, 0) },
                    remember(activity) { LockScreenCallback(activity, 1) },
                    remember(activity) { LockScreenCallback(activity, 2) },
                    remember(activity) { LockScreenCallback(activity, 3) },
                    remember(activity) { LockScreenCallback(activity, 4) }
                )
            }
        }
        // Reuse a compose view already set as content, otherwise attach a new one
        val existingView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? ComposeContentView
        if (existingView != null) {
            // A null parent context leaves the view to create its own composition context. The
            // same setup runs on both branches.
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
        } else {
            val composeView = ComposeContentView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            val decorView = window.decorView
            // Each owner is set only when the decor view has none, so owners that already exist
            // are kept.
            if (Z_2.d(decorView) == null) {
                Z_2.i(decorView, this)
            }
            if (Z_2.e(decorView) == null) {
                Z_2.j(decorView, this)
            }
            // The saved-state owner is attached the same way, only when absent.
            if (ViewTreeStateOwner.get(decorView) == null) {
                ViewTreeStateOwner.set(decorView, this)
            }
            // Owners are registered before the view is set as content, so they are already on the
            // decor view when it attaches.
            setContentView(composeView, ContentLayout.DEFAULT_PARAMS)
        }
    }

    final override fun onEventReceived(eventId: Int, bundle: Bundle?) {}

    @SuppressLint("MissingPermission")
    final override fun vibrate() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // API 31+ vibrates for 500 ms; older versions for 200 ms, both at default
                // amplitude. Exceptions are swallowed.
                val vibrationEffect = VibrationEffect.createOneShot(
                    500,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
                val vibratorManager =
                    getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator
                vibrator.vibrate(vibrationEffect)
            } else {
                val vibrationEffect = VibrationEffect.createOneShot(
                    200,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
                val vibrator =
                    getSystemService(VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(vibrationEffect)
            }

        } catch (e: Exception) {
        }
    }

    open fun hideKeyboard(view: View?) {
        // Returns early when the view, its context or the service is null.
        val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    final override fun hasPermission(permission: String): Boolean =
        PermissionChecks.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    final override fun hasLocationPermission(): Boolean =
        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

    final override fun hasNotificationPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                hasPermission(Manifest.permission.POST_NOTIFICATIONS)

    final override fun showToast(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    }

    final override fun trackEvent(name: String) {
        AppUtils.logFirebaseEvent(null, name)
    }

    final override fun markResumeFlag() {
        L_2.L().g = true
    }

    final override fun clearResumeFlag() {
        L_2.L().d = false
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        configureSystemBars()
    }

    final override fun configureSystemBars() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30+ works only when a controller is found on the decor view; with none, the
                // call does nothing.
                val selectionMode = SelectionMode.getController(window.decorView)
                if (selectionMode != null) {
                    val appUtils: AppUtils = selectionMode.controller
                    try {
                        // onDismiss, then onPageSelected(2), then insets, then configureWindow. A
                        // failure anywhere in this block is printed and skips the remaining steps.
                        appUtils.onDismiss()
                        appUtils.onPageSelected(2)

                        // rootWindowInsets is null before the decor view is attached, so
                        // applyRootInsets is skipped on early calls.
                        val rootInsets: WindowInsets? = window.decorView.rootWindowInsets
                        if (rootInsets != null) {
                            WindowInsetsHelper.applyRootInsets(rootInsets)
                        }

                        WindowInsetsHelper.configureWindow(window)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                var w = window

                @Suppress("DEPRECATION")
                var d = w.decorView

                @Suppress("DEPRECATION")
                var co = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

                @Suppress("DEPRECATION")
                d.systemUiVisibility = co
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun checkResumeAd() {
        // Only the remote flag, defaulting to true, gates this. A true flag sets d to true; a
        // false flag leaves d untouched.
        if (RemoteConfig.INSTANCE.getBoolean("open_resume", true)) {
            L_2.L().d = true
        }
    }
}
