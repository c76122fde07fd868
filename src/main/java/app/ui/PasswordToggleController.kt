package app.ui

/** The reader's shared position under the name its previous/next buttons use. */
typealias PasswordToggleController = app.quran.ui.SearchBarController
