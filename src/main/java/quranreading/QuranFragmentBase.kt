package quranreading

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.pinned.BaseFragment
import app.settings.AppSettings

/**
 * The Quran reader's base: its screen is drawn by [Content] with an explicit composer, it keeps the
 * screen on while shown (the reader's keep-screen-on setting), and the top bar's back runs
 * [onAdClosed] once the interstitial is done.
 */
abstract class QuranFragmentBase : BaseFragment() {
    abstract fun Content(composer: Y.Composer)

    @Composable
    final override fun Content() {
        Content(currentComposer)
    }

    fun navigate(destinationId: Int, args: Bundle?) = navigateTo(destinationId, args)

    open fun onAdClosed() = popBackStackSafely()

    override fun onResume() {
        super.onResume()
        if (AppSettings.keepScreenOn.value) requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }
}
