package azkar

import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import app.pinned.BaseFragment

/** Base of the Azkar screen: it draws [ShowComposeContent] and sets the status bar icons by [isStatusLight]. */
abstract class BaseAzkarFragment : BaseFragment() {

    @Composable
    abstract fun ShowComposeContent()

    @Composable
    override fun Content() {
        ShowComposeContent()
    }

    /** True when the status bar is drawn over a light background and needs dark icons. */
    open fun isStatusLight(): Boolean = true

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isStatusLight()
    }
}
