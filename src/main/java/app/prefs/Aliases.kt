package app.prefs

/** The Quran settings card's three playback choices. */
typealias PrimaryChoice = app.settings.model.EndOfJuzAction
typealias SecondaryChoice = app.settings.model.RepeatMode
typealias TertiaryChoice = app.settings.model.NavigationMode
