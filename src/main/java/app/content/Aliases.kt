package app.content

/** The language list's body (a list of the languages bound to the list state), as the language screen's scrollbar column calls it. */
typealias LanguageItemContent = app.language.LanguageListComposable

/** The Azkar group's chapter list (kind 2) and the other bodies of ComposeContentLambda, under the name the Azkar list calls. */
typealias ContentLambda = app.compose.ComposeContentLambda
