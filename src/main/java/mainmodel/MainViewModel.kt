package mainmodel

/** The main activity's view model: the prayer times of the current place. */
typealias MainViewModel = app.home.PrayerViewModel
