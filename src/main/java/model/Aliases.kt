package model

/** The Quran settings' row items under the names their lists use. */
typealias EditionItem = app.settings.model.EditionItem
typealias EditionEntry = app.settings.model.EditionEntry
