package app.tasks

/** A task posted to a Dispatcher's handler. */
typealias PendingTask = Runnable
