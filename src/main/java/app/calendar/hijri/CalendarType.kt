package app.calendar.hijri

/** Which calendar a HijriDate's day/month/year fields hold; NONE after an input that did not round-trip. */
enum class CalendarType { NONE, GREGORIAN, HIGRI }
