/*
 * Forwards a Firebase event and its optional parameter bundle to AppUtils.
 */
package analytics

import android.os.Bundle
import app.util.AppUtils

fun logFirebaseEvent(params: Bundle?, eventName: String) = AppUtils.logFirebaseEvent(params, eventName)
