package app.quran.ui

/** The reader's shared position under the name its scroll effects use. */
typealias PasswordToggleController = SearchBarController
