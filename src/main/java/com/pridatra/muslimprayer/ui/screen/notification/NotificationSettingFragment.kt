/*
 * Hosts a Compose screen built with explicit composer calls inside one replace group. When the
 * fragment is opened with a non-empty arguments bundle, onAttach turns KEY_PRAYER_INDEX into a
 * NotifyTimeType and launches SetNotifyTimeTypeJob on the fragment-scoped view model. It then
 * empties the bundle, and onPause runs ActionLambda variant 5.
 */
package com.pridatra.muslimprayer.ui.screen.notification

import Y.Composer
import Y.ComposerImpl
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import com.facebook.appevents.m
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import g0.b_2
import app.actions.ActionLambda
import app.notification.ComposableSingletons
import app.notification.HiltNotificationFragment
import app.notification.NotificationSettingContent
import app.notification.NotificationSettingViewModel
import app.notification.SetNotifyTimeTypeJob
import r0.q_2

class NotificationSettingFragment : HiltNotificationFragment() {

    val viewModel3: NotificationSettingViewModel by viewModels()

    @Composable
    override fun Content() {
        val composer: Composer = currentComposer
        val composerImpl = composer as ComposerImpl
        // Must stay paired with the endReplaceGroup call after m.b; the fixed key identifies this
        // group to the composer.
        composerImpl.startReplaceGroup(-63740313)
        val backgroundColor = q_2.d(4294309365L)
        // Two slots come from NotificationSettingContent variants 0 and 1, each passed through
        // b_2.c with its own fixed key; the fourth argument reuses
        // ComposableSingletons.slotLambda.
        m.b(
            null,
            false,
            b_2.c(-925041517, NotificationSettingContent(this, 0), composerImpl),
            ComposableSingletons.slotLambda,
            null,
            backgroundColor,
            null,
            b_2.c(-1404070440, NotificationSettingContent(this, 1), composerImpl),
            composerImpl,
            12782976,
            83
        )
        composerImpl.endReplaceGroup()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireArguments throws on a null bundle, so null is checked first; a missing key falls
        // back to index 0.
        if (arguments != null && !requireArguments().isEmpty) {
            val type = NotifyTimeType.findByIndex(requireArguments().getInt("KEY_PRAYER_INDEX", 0))
            val viewModel = viewModel3
            val id = type.id
            viewModel.launch(SetNotifyTimeTypeJob(viewModel, id))
            // Clearing makes the preset apply once: a later attach finds the bundle empty and
            // skips the job.
            requireArguments().clear()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen reschedules the reminders with the settings just saved.
        ActionLambda(this, 5).invoke()
    }
}
