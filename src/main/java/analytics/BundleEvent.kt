package analytics

import android.os.Bundle
import app.util.AppUtils

/** Logs [eventName] with this bundle as its parameters. */
fun Bundle.logFirebaseEvent(eventName: String) = AppUtils.logFirebaseEvent(this, eventName)
