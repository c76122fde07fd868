package data

/** The Quran reciter under the name the lock dialog's row uses. */
typealias EditionEntry = app.settings.model.EditionEntry
