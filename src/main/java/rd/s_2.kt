package rd

import kotlinx.coroutines.Job

/** A job that only scopes other work (a scope coroutine): its parent is looked through when checking a flow's emitter. */
interface s_2 : Job
