/*
 * Base for view-based screens: it inflates one fixed layout, reapplies the saved locale on every
 * resume, and reconfigures the system bars whenever window focus changes. The bar setup picks an
 * AppUtils implementation by API level and drives it through a fixed call sequence. Everything
 * else is shared helpers behind ActivityActions: vibration, permission checks, toasts, event
 * logging, and setting flags on the L_2.L() instance. Most overrides are final, so subclasses
 * inherit this behavior rather than replacing it.
 */
package app.ui.base

import app.actions.ActivityActions
import app.compat.CompatActivity
import app.insets.AppUtilsApi30
import app.insets.AppUtilsApi35
import app.insets.AppUtilsLegacy
import app.navdeeplink.CoroutineUtils
import app.permission.PermissionChecks
import app.remote.StringResources
import config.RemoteConfig
import app.support.PreferenceStore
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
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.facebook.internal.L_2
import com.pridatra.muslimprayer.R
import androidx.core.view.SoftwareKeyboardControllerCompat

abstract class BaseActivity : CompatActivity(), ActivityActions {

    lateinit var prefUtils: PreferenceStore

    /**
     * Read by onCreate, so every subclass inflates this same layout; it is a plain val and cannot
     * be overridden.
     */
    val layoutId: Int = R.layout.welcome_loader_style3
    /**
     * Taken from the runtime class, so it holds the concrete subclass's simple name.
     */
    val screenName: String = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
    }

    /**
     * Final and empty, so events delivered through ActivityActions are ignored by every subclass.
     */
    final override fun onEventReceived(eventId: Int, bundle: Bundle?) {}

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, so a locale change takes effect when the user returns to the
        // screen.
        with(AppUtils) { applySavedLocale() }
    }

    @SuppressLint("MissingPermission")
    final override fun vibrate() {
        try {
            // API 31+ reaches the vibrator through VibratorManager. Older versions use
            // VIBRATOR_SERVICE. Both paths play a 100 ms one-shot at default amplitude, and any
            // exception is swallowed so callers never see a failure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibrationEffect = VibrationEffect.createOneShot(
                    100,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
                val vibratorManager =
                    getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator
                vibrator.vibrate(vibrationEffect)
            } else {
                val vibrationEffect = VibrationEffect.createOneShot(
                    100,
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
        // A null view, null context or missing service leaves imm null, and nothing happens. Flags
        // 0 means no extra hide conditions.
        val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    final override fun hasPermission(permission: String): Boolean =
        PermissionChecks.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Either fine or coarse location counts as granted.
     */
    final override fun hasLocationPermission(): Boolean =
        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Below API 33 notifications need no runtime grant, so this is true without any check.
     */
    final override fun hasNotificationPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                hasPermission(Manifest.permission.POST_NOTIFICATIONS)

    final override fun showToast(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    }

    final override fun trackEvent(name: String) {
        // The first argument is always null here; only the event name varies.
        AppUtils.logFirebaseEvent(null, name)
    }

    final override fun markResumeFlag() {
        L_2.L().g = true
    }

    final override fun clearResumeFlag() {
        // Sets d to false; the g flag set by markResumeFlag is left unchanged.
        L_2.L().d = false
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on both gaining and losing focus, so bar settings are reapplied after dialogs or
        // other windows take focus.
        configureSystemBars()
    }

    final override fun checkResumeAd() {
        // A missing remote key counts as true. d becomes true only when StringResources also
        // reports enabled; otherwise d keeps its previous value.
        if (RemoteConfig.INSTANCE.getBoolean("open_resume", true)) {
            val adEnabled = StringResources.getInstance()
                .isEnabled()
            if (adEnabled) {
                L_2.L().d = true
            }
        }
    }


    final override fun configureSystemBars() {
        try {
            // Runs before the controller is created, so the version-specific implementation acts
            // on an already prepared window.
            CoroutineUtils.setupWindow(window, true)
            val rootView = window.decorView

            val controller = SoftwareKeyboardControllerCompat(rootView)
            // API 35 and up uses AppUtilsApi35, API 30 to 34 uses AppUtilsApi30, and older
            // versions use AppUtilsLegacy. All three receive the same window and keyboard
            // controller.
            val typeMask: AppUtils = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                    AppUtilsApi35(window, controller)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    AppUtilsApi30(window, controller)
                }
                else -> {
                    AppUtilsLegacy(window, controller)
                }
            }
            // Called in this order on every focus change. Any exception from selection or these
            // calls is printed and swallowed.
            typeMask.onDismiss()
            typeMask.setExpanded(false)
            typeMask.onPageSelected(2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
