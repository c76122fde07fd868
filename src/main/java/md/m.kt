package md

import kotlinx.coroutines.Job

/** A job's link to its parent job. */
class m(val parent: Job?)
