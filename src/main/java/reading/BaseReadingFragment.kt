package reading

/** The reading screen's base: the Azkar screen's compose base (content and status-bar icons). */
typealias BaseReadingFragment = azkar.BaseAzkarFragment
