package md

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/** Job internals under their obfuscated names: c reads a job's link to its parent. */
object j0_2 {
    @JvmField
    val c = ParentLink()

    class ParentLink {
        @OptIn(ExperimentalCoroutinesApi::class)
        fun get(job: Any?): m? = (job as? Job)?.let { m(it.parent) }
    }
}
