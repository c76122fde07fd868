package app.content

/** The language list's body (a list of the languages bound to the list state), as the language screen's scrollbar column calls it. */
typealias LanguageItemContent = app.language.LanguageListComposable
