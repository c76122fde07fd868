package qd

import kotlin.coroutines.CoroutineContext

/** A flow collector that checks where emissions come from: g is the context it collects in. */
open class z_2(@JvmField val g: CoroutineContext)
