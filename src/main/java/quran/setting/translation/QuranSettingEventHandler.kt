/*
 * When handed RewardedAdState.SUCCESS, it shows the rewarded ad over the fragment's activity with
 * a RewardCallback built from the fragment and 3. Every other status is ignored.
 */
package quran.setting.translation

import app.ads2.AdStatus as RewardedAdState
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingFragment
import common.RewardCallback
import di.ServiceLocator

class QuranSettingEventHandler(private val fragment: QuranSettingFragment) {
    suspend fun handle(status: RewardedAdState) {
        if (status == RewardedAdState.SUCCESS) {
            ServiceLocator.rewardedAdManager().show(
                fragment.requireActivity(),
                RewardCallback(
                    fragment,
                    3
                )
            )
        }
    }
}
