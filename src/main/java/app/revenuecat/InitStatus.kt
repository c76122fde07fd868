package app.revenuecat

/** Start-up of the purchases SDK: None, then Checking while customer info loads, then Done. */
enum class InitStatus { None, Checking, Done }
