package common

import app.settings.AppSettings
import app.settings.model.EditionEntry
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingFragment
import quran.setting.translation.UnlockedSetSaver

/**
 * The reward of the Quran settings' rewarded ad (kind 3): the reciter the lock dialog names is
 * unlocked (saved with the unlocked set) and chosen. With none named, nothing happens.
 */
class RewardCallback(private val fragment: QuranSettingFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(reward: Any?) {
        val reciter = AppSettings.reciterCache.value as? EditionEntry ?: return
        com.facebook.appevents.m.P(UnlockedSetSaver.ReciterSaver(fragment.editionViewModel, reciter.identifier))
        AppSettings.saveReciter(reciter.identifier)
    }
}
