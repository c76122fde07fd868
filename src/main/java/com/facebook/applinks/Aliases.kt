package com.facebook.applinks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.pridatra.muslimprayer.domain.model.quran.Edition
import defaults.NoOpAction

/** The edition dialog (b_2.a) as the translation screen calls it; no [onDismiss] means a no-op. */
@Composable
fun a(show: Boolean, edition: Edition?, onDismiss: (() -> Unit)?) =
    b_2.a(show, edition, onDismiss ?: NoOpAction(6), currentComposer, 0)
