/*
 * Language chooser within settings that applies a pick at once. onAttach reads the current
 * language and marks at most one entry of the shared Language.languages list as selected, compared
 * without regard to case, then logs the list's codes. Content shows CollapsibleBanner, where both
 * back and dismiss trigger the activity's back press. A pick updates the shown code, saves it
 * through prefUtils and applies its locale to the context.
 */
package com.pridatra.muslimprayer.ui.screen.language

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.pinned.BaseFragment
import com.pridatra.muslimprayer.domain.model.Language
import logging.LoggerHolder
import app.language.CollapsibleBanner
import app.util.AppUtils.Companion.applyLocale

class LanguageSettingFragment : BaseFragment() {

    private val selectedCode = mutableStateOf("")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        selectedCode.value = prefUtils.getCurrentLanguage()
        // Language.languages is shared and mutable, so earlier selections are cleared first;
        // otherwise a flag from a previous visit could stay set.
        Language.languages.forEach {
            it.selected = false
        }
        // find stops at the first case-insensitive match; with no match, no entry ends up
        // selected.
        Language.languages.find { item ->
            item.code.equals(selectedCode.value, ignoreCase = true)
        }?.let {
            it.selected = true
        }
        if (Language.languages.size > 1) {
            Language.languages.sortWith { _, _ ->
                0
            }
        }
        val logger = LoggerHolder.logger
        logger.tag(logTag)
        logger.debug("onAttach: ${Language.languages.map { it.code }.joinToString(", ") { it }}")
    }

    @Composable
    override fun Content() {
        // The settings list is app.language.CollapsibleBanner: back arrow, selected code, pick, close.
        CollapsibleBanner({
            requireActivity().onBackPressed()
        }, title = selectedCode.value,
            onDismiss = {
                requireActivity().onBackPressed()
            }, onExpandChange = { language ->
                // A pick saves the code and applies its locale at once.
                selectedCode.value = language.code
                prefUtils.setCurrentLanguage(language.code)
                requireContext().applyLocale(language.code)
            })
    }
}
