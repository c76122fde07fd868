/*
 * Lockscreen screen that shows VoteContent and records a vote or a don't-show-again choice through
 * the base class when the matching callback fires.
 */
package com.pridatra.muslimprayer.ui.screen.uninstall

import androidx.compose.runtime.Composable
import app.vote.VoteComposables
import lockscreen.LockscreenVoteBase

class VoteFragment : LockscreenVoteBase() {

    @Composable override fun Content() {
        VoteComposables.VoteContent(
            onVoted = { markVoted() },
            onDontShowAgain = { markDontShowAgain() },
        )
    }
}
