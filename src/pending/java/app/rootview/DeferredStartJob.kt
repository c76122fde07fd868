package app.rootview

import app.compass.CompassSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Switches to the main dispatcher and runs the compass step with the shared result reference
suspend fun DeferredStartJob(
    source: CompassSource,
    resultRef: Ref.ObjectRef<*>
) {
    // CompassDisplay runs on the main dispatcher, and the caller suspends until it returns.
    withContext(Dispatchers.Main) {
        CompassDisplay(source, resultRef)
    }
}
