package actions

/** The reciter row's locked click (kind 2: names the reciter, then opens the lock dialog). */
typealias ItemClickAction = app.language.TarawihPerformStep
