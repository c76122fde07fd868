/*
 * On attach, resets AdManager's counter, invalidates its primary, premium and secondary loaders,
 * and calls onRetry. Content then shows AdSections.ShowAdSection with ActionLambda variant 4 as
 * its callback, remembered per fragment instance.
 */
package com.pridatra.muslimprayer.ui.screen.onboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.actions.ActionLambda
import adsection.AdSections
import app.ads.AdManager
import app.ads.loaders.AdLoader
import android.content.Context
import app.pinned.BaseFragment

class OnBoardingFragment : BaseFragment() {

    override val isOverlayEnabled: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on every attach: the counter is reset to 0 and each loader invalidated, and
        // the two casts throw ClassCastException if a loader value is not an AdLoader.
        AdManager.adCounter = 0
        (AdManager.primaryLoader.value as AdLoader).invalidate()
        (AdManager.premiumLoader.value as AdLoader).invalidate()
        AdManager.secondaryLoader().invalidate()
        onRetry()
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        val composerImpl = currentComposer
        // Balanced by endReplaceGroup after the ad section is shown.
        composerImpl.startReplaceGroup(1432762333)
        // The cached callback is rebuilt only when this fragment instance changes
        val changed = composerImpl.changedInstance(this)
        var onFinish = composerImpl.rememberedValue()
        if (changed || onFinish === Composer.Empty) {
            onFinish = ActionLambda(this, 4)
            composerImpl.updateRememberedValue(onFinish)
        }
        AdSections.ShowAdSection(onFinish as Function0<Unit>, composerImpl, 0)
        composerImpl.endReplaceGroup()
    }
}
