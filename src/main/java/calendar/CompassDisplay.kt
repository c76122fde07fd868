package calendar

/** Base of the Hijri calendar screen: a screen that draws ShowComposeContent, with the status bar icons set by isStatusLight. */
typealias CompassDisplay = azkar.BaseAzkarFragment
