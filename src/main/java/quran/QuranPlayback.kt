package quran

/** The reader's shared position under the name its surah list uses. */
typealias QuranPlayback = app.quran.ui.SearchBarController

/** The ayah list of one surah page: AyahListBuilder kind 1 (rows with their translation). */
typealias SurahScrollHandler = app.quran.ui.AyahListBuilder
