/*
 * Runs a suspend transform over a value held in Ref holders between mutex.f and mutex.h, and while
 * initialized is false it saves and stores the result only when the result differs.
 */
package app.datastore

import kotlin.jvm.internal.Ref
import ud.a_2
import ud.c_2

class DataStoreUpdater(
    val mutex: a_2,
    val initialized: Ref.BooleanRef,
    val data: Ref.ObjectRef<Any?>,
    val dataStore: DataStoreState,
) {
    suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        val mutex = mutex as c_2
        mutex.f(null)
        try {
            if (initialized.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            } else {
                val invoke = transform(data.element)
                // The comparison uses equals, and save runs before the assignment, so a throwing
                // save leaves data unchanged.
                if (invoke != data.element) {
                    dataStore.save(invoke)
                    data.element = invoke
                }
                return data.element
            }
        } finally {
            mutex.h(null)
        }
    }
}
