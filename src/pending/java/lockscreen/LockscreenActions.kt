/*
 * Runs one navigation action from the fragment, chosen by kind. Kinds 1 to 3 follow the same
 * steps: record an event, select tab 0, 1 or 2, then navigate to mainMenuContainer. They pass
 * KEY_OPEN_FROM_LOCKSCREEN_TYPE equal to that tab index and options from NavOptionsBuilder kinds
 * 4, 5 and 3. Kind 0 goes to the same destination with no arguments, using builder kind 6. Every
 * other kind calls fragment.navigate with a fixed numeric id.
 */
package lockscreen

import P5.b_2
import app.pinned.BaseFragment
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.ui.screen.uninstall.ExploreFragment
import h4.f_2

class LockscreenActions(
    private val fragment: ExploreFragment,
    private val kind: Int,
) : () -> Any {
    // Navigation failures are ignored.
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Builder kinds 6, 4, 5 and 3 all pop up to 0 with inclusive set, so the four
                // option sets match.
                val options = android.support.v4.media.session.a_2.G(NavOptionsBuilder(6) as (androidx.navigation.NavOptionsBuilder) -> Unit)
                try {
                    b_2.o(fragment).i(R.id.mainMenuContainer, null, options)
                } catch (e: Exception) {
                }
            }

            1 -> {
                val base: BaseFragment = fragment
                // The event name is the screen name plus a suffix, so a screen named X records
                // X_prayer, X_qibla or X_quran.
                base.trackEvent("${base.screenName}_prayer")
                base.mainViewModel.selectTab(0)
                val options = android.support.v4.media.session.a_2.G(NavOptionsBuilder(4) as (androidx.navigation.NavOptionsBuilder) -> Unit)
                // The argument value equals the tab just selected: 0 here, then 1 for qibla and 2
                // for quran.
                val args = f_2.w(Pair("KEY_OPEN_FROM_LOCKSCREEN_TYPE", 0))
                try {
                    b_2.o(base).i(R.id.mainMenuContainer, args, options)
                } catch (e: Exception) {
                }
            }

            2 -> {
                val base: BaseFragment = fragment
                base.trackEvent("${base.screenName}_qibla")
                base.mainViewModel.selectTab(1)
                val options = android.support.v4.media.session.a_2.G(NavOptionsBuilder(5) as (androidx.navigation.NavOptionsBuilder) -> Unit)
                val args = f_2.w(Pair("KEY_OPEN_FROM_LOCKSCREEN_TYPE", 1))
                try {
                    b_2.o(base).i(R.id.mainMenuContainer, args, options)
                } catch (e: Exception) {
                }
            }

            3 -> {
                val base: BaseFragment = fragment
                base.trackEvent("${base.screenName}_quran")
                base.mainViewModel.selectTab(2)
                val options = android.support.v4.media.session.a_2.G(NavOptionsBuilder(3) as (androidx.navigation.NavOptionsBuilder) -> Unit)
                val args = f_2.w(Pair("KEY_OPEN_FROM_LOCKSCREEN_TYPE", 2))
                try {
                    b_2.o(base).i(R.id.mainMenuContainer, args, options)
                } catch (e: Exception) {
                }
            }

            else -> fragment.navigate(i2.a_2(2131362697))
        }
        return Unit
    }
}
