package app.model

/** The Quran reciter (app.settings.model) under the name the settings' click lambdas use. */
typealias EditionEntry = app.settings.model.EditionEntry

/** The Quran reader theme under the name the settings' row lists use. */
typealias EditionItem = app.settings.model.EditionItem
