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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.appopen.ResumeAdState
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

    /** The exit prompt, shown while [state] is true: [onExit] leaves the app, [onStay] closes the prompt. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(state: MutableState<Boolean>, onExit: (Any?) -> Unit, onStay: (Any?) -> Unit, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            if (state.value) {
                AlertDialog(
                    onDismissRequest = { onStay(null) },
                    title = { Text(stringResource(R.string.exit_title)) },
                    text = { Text(stringResource(R.string.exit_message)) },
                    confirmButton = { TextButton(onClick = { onExit(null) }) { Text(stringResource(R.string.exit_confirm)) } },
                    dismissButton = { TextButton(onClick = { onStay(null) }) { Text(stringResource(R.string.action_cancel)) } }
                )
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
