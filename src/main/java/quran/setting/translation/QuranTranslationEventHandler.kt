/*
 * When handed SUCCESS, it shows the rewarded ad over the fragment's activity with an
 * AdsEditionCallback. That callback unlocks the saved translation edition and then saves or
 * selects it. Every other status is ignored.
 */
package quran.setting.translation

import app.ads2.AdStatus as RewardedAdState
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingTranslationFragment
import di.ServiceLocator

class QuranTranslationEventHandler(private val fragment: QuranSettingTranslationFragment) {
    suspend fun handle(status: RewardedAdState) {
        if (status == RewardedAdState.SUCCESS) {
            ServiceLocator.rewardedAdManager().show(
                fragment.requireActivity(),
                QuranTranslationCallback.AdsEditionCallback(
                    fragment
                )
            )
        }
    }
}
