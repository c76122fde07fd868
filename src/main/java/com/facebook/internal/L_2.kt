package com.facebook.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.appopen.ResumeAdState
import app.pinned.PermissionRequestState
import app.ui.counter.PermissionKind
import com.pridatra.muslimprayer.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Grab-bag of small helpers that the app calls by this name. */
object L_2 {
    /** The Application a context belongs to (Hilt's Contexts.getApplication). */
    @JvmStatic
    fun H(context: android.content.Context): android.app.Application {
        var current: android.content.Context = context
        while (current !is android.app.Application) {
            current = (current as? android.content.ContextWrapper)?.baseContext
                ?: throw IllegalStateException("Could not find an Application in the given context: $context")
        }
        return current
    }

    /** The app-open ad flags. */
    @JvmStatic
    fun L(): ResumeAdState = ResumeAdState.INSTANCE

    /** Collects [flow] with [block] while the fragment's view is at least STARTED; a new value cancels the last block. */
    @JvmStatic
    fun <T> r(fragment: Fragment, flow: Flow<T>, block: suspend (T) -> Unit) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collectLatest(block) }
        }
    }

    /** Preconditions.checkArgument: throws IllegalArgumentException with [message] unless [condition]. */
    @JvmStatic
    fun j(message: String, condition: Boolean) {
        require(condition) { message }
    }

    /** Same as [r]: the app uses both names. */
    @JvmStatic
    fun <T> s(fragment: Fragment, flow: Flow<T>, block: suspend (T) -> Unit) = r(fragment, flow, block)

    /**
     * The permission dialog, shown while [state] has a kind to ask for: its title and message, "Allow"
     * ([onAllow] with the kind: Android's request or the kind's settings page), or "Settings"
     * ([onSettings] with the kind: the app's settings page) for a runtime permission Android no longer
     * asks for; "Not now" marks the kind done and the next one shows.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(state: PermissionRequestState, onAllow: (Any?) -> Unit, onSettings: (Any?) -> Unit, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            val kind = state.b()
            if (kind != null) {
                val blocked = kind in state.blocked
                val (title, message) = when (kind) {
                    PermissionKind.Location -> R.string.permission_prompt_location_title to R.string.permission_prompt_location_message
                    PermissionKind.Notification -> R.string.permission_prompt_notification_title to R.string.permission_prompt_notification_message
                    PermissionKind.Floating -> R.string.permission_prompt_overlay_title to R.string.permission_prompt_overlay_message
                    PermissionKind.FullSrc -> R.string.permission_prompt_fullscreen_title to R.string.permission_prompt_fullscreen_message
                }
                AlertDialog(
                    onDismissRequest = { state.c(kind) },
                    title = { Text(stringResource(title)) },
                    text = { Text(stringResource(if (blocked) R.string.permission_prompt_blocked_message else message)) },
                    confirmButton = {
                        TextButton(onClick = {
                            state.asking(kind)
                            if (blocked) onSettings(kind) else onAllow(kind)
                        }) { Text(stringResource(if (blocked) R.string.permission_prompt_settings else R.string.permission_prompt_allow)) }
                    },
                    dismissButton = { TextButton(onClick = { state.c(kind) }) { Text(stringResource(R.string.permission_prompt_not_now)) } }
                )
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
