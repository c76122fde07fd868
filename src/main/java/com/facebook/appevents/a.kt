package com.facebook.appevents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.theme.AppColors
import com.pridatra.muslimprayer.domain.model.quran.Edition
import ui.compose.EditionDialogContent

/**
 * The download prompt of the translation screen: while [visible] and an [edition] is selected, a
 * dialog asks whether to download it (EditionDialogContent); its buttons run [onConfirm] and
 * [onCancel], and dismissing it cancels.
 */
@Composable
fun a(edition: Edition?, onConfirm: () -> Unit, onCancel: () -> Unit, visible: Boolean) {
    if (!visible || edition == null) return
    Dialog(onDismissRequest = onCancel) {
        Box(Modifier.background(AppColors.background)) {
            EditionDialogContent(edition, onConfirm, onCancel).invoke(currentComposer, 0)
        }
    }
}
