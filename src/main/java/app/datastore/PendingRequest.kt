package app.datastore

/** A piece of work queued on SessionLifecycleClient's channel and run in order by DrainLoop. */
class PendingRequest(val work: suspend () -> Unit)
