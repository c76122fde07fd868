/*
 * Lists the languages a user can pick, each with a code, a string resource for its name and a flag
 * drawable. The list is built only when `languages` is first read, and every later read returns
 * that same list. English is the only entry created as selected. The list is a Compose
 * `SnapshotStateList`, so composables that read it recompose when entries are added, removed or
 * replaced.
 */
package com.pridatra.muslimprayer.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pridatra.muslimprayer.R

/**
 * One language choice. Because this is a data class, `selected` takes part in `equals`: an "en"
 * entry with `selected = true` does not equal an "en" entry with `selected = false`. `selected` is
 * a plain `var` and not snapshot state, so writing to it does not notify Compose; replacing the
 * element through `set(index, copy(selected = ...))` does.
 */
data class Language(
    val code: String,
    @StringRes val title: Int,
    @DrawableRes val nationalFlag: Int,
    var selected: Boolean = false
) {
    /**
     * Holds the one shared list of languages for the whole process.
     */
    companion object {
        /**
         * `by lazy` builds the list on the first read and caches it, so every caller shares one
         * mutable list, and edits made by one caller are seen by all.
         */
        val languages by lazy {
            // Entries are added in display order, so an index into this list matches the position
            // of that language on screen.
            SnapshotStateList<Language>().apply {
                add(
                    Language(
                        code = "ar",
                        title = R.string.text_arabic,
                        nationalFlag = R.drawable.flag_ar
                    )
                )
                // English is the only entry that starts with `selected = true`, so it is the
                // default until a caller changes the flags.
                add(
                    Language(
                        code = "en",
                        title = R.string.text_english,
                        nationalFlag = R.drawable.flag_en,
                        selected = true
                    )
                )
                add(
                    Language(
                        code = "de",
                        title = R.string.text_germany,
                        nationalFlag = R.drawable.flag_de
                    )
                )
                // "in" is the older ISO code for Indonesian that `java.util.Locale` has long used,
                // so lookups by this code need "in" and not "id".
                add(
                    Language(
                        code = "in",
                        title = R.string.text_indonesia,
                        nationalFlag = R.drawable.flag_in
                    )
                )
                add(
                    Language(
                        code = "fil",
                        title = R.string.text_filipino,
                        nationalFlag = R.drawable.flag_in
                    )
                )
                add(
                    Language(
                        code = "kk",
                        title = R.string.text_kazakhstan,
                        nationalFlag = R.drawable.flag_in
                    )
                )
                add(
                    Language(
                        code = "vi",
                        title = R.string.text_vietnam,
                        nationalFlag = R.drawable.flag_vi
                    )
                )
                add(
                    Language(
                        code = "tr",
                        title = R.string.text_turkey,
                        nationalFlag = R.drawable.flag_tr
                    )
                )
                add(
                    Language(
                        code = "fr",
                        title = R.string.text_france,
                        nationalFlag = R.drawable.flag_fr
                    )
                )
                add(
                    Language(
                        code = "ru",
                        title = R.string.text_russian,
                        nationalFlag = R.drawable.flag_ru
                    )
                )
                add(
                    Language(
                        code = "hi",
                        title = R.string.text_indian,
                        nationalFlag = R.drawable.flag_hi
                    )
                )
                add(
                    Language(
                        code = "fa",
                        title = R.string.text_iranian,
                        nationalFlag = R.drawable.flag_fa
                    )
                )
                add(
                    Language(
                        code = "uz",
                        title = R.string.text_uzbek,
                        nationalFlag = R.drawable.flag_uz
                    )
                )
                add(
                    Language(
                        code = "es",
                        title = R.string.text_spanish,
                        nationalFlag = R.drawable.flag_es
                    )
                )
                add(
                    Language(
                        code = "it",
                        title = R.string.text_italian,
                        nationalFlag = R.drawable.flag_it
                    )
                )
                add(
                    Language(
                        code = "ms",
                        title = R.string.text_malay,
                        nationalFlag = R.drawable.flag_ms
                    )
                )
                add(
                    Language(
                        code = "th",
                        title = R.string.text_thailand,
                        nationalFlag = R.drawable.flag_th
                    )
                )
                add(
                    Language(
                        code = "pt",
                        title = R.string.text_portuguese,
                        nationalFlag = R.drawable.flag_pt
                    )
                )
                // "iw" is the older ISO code for Hebrew that `java.util.Locale` has long used,
                // while its flag drawable is named with "he".
                add(
                    Language(
                        code = "iw",
                        title = R.string.text_hebrew,
                        nationalFlag = R.drawable.flag_he
                    )
                )
                add(
                    Language(
                        code = "nl",
                        title = R.string.text_netherlands,
                        nationalFlag = R.drawable.flag_nl
                    )
                )
            }
        }
    }
}
