/*
 * Holds a set of deprecated analytics event names and removes matching events from outgoing lists.
 * enable turns filtering on and loads the deprecation config; until then, filterDeprecatedEvents
 * leaves lists unchanged. Each method first returns early if CrashGuard reports this class as
 * crashing. Each also hands Throwables to CrashGuard rather than letting them propagate.
 */
package app.analytics

import app.crashguard.CrashGuard
import com.facebook.appevents.e_2
import com.facebook.internal.L_2
import com.facebook.internal.w_2
import org.json.JSONObject

object DeprecatedEventFilter {

    var enabled = false
    /**
     * The filter reads only deprecatedEventNames; deprecatedEvents keeps the per-event parameter
     * lists.
     */
    val deprecatedEvents = ArrayList<DeprecatedEvent>()
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun enable() {
        if (CrashGuard.isCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            this.enabled = true
            loadDeprecatedEvents()
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(DeprecatedEventFilter::class.java, th)
        }
    }

    @JvmStatic
    fun filterDeprecatedEvents(events: MutableList<e_2>) {
        if (CrashGuard.isCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (enabled) {
                val it: MutableIterator<e_2> = events.iterator()
                while (it.hasNext()) {
                    val event = it.next()
                    if (this.deprecatedEventNames.contains(event.f)) {
                        it.remove()
                    }
                }
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(DeprecatedEventFilter::class.java, th)
        }
    }

    /**
     * Synchronized on the object, so two loads cannot interleave their changes to the collections.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            val trackingConfig = w_2.h(com.facebook.w_2.b(), false)
            if (trackingConfig != null) {
                val eventsConfig = trackingConfig.l
                if (eventsConfig != null && eventsConfig.length != 0) {
                    val json = JSONObject(eventsConfig!!)
                    deprecatedEvents.clear()
                    // Each key maps to an object. If is_deprecated_event is true the key joins the
                    // names; otherwise it becomes a DeprecatedEvent with its deprecated_param
                    // list, empty if that is absent. For example,
                    // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds "a"
                    // to the names and a DeprecatedEvent for "b".
                    val keys = json .keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value: JSONObject = json .getJSONObject(key) ?: continue
                        if (value.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(key)
                        } else {
                            val jsonArray = value.optJSONArray("deprecated_param")
                            val deprecatedParamNames: MutableList<String> = ArrayList()
                            val event = DeprecatedEvent(key, deprecatedParamNames)
                            if (jsonArray != null) {
                                val deprecatedParamNames = L_2.u(jsonArray)
                                event.deprecateParams = deprecatedParamNames
                            }
                            deprecatedEvents.add(event)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
        }
    }
}
