/*
 * Handles uncaught exceptions by walking the throwable's cause chain. When any stack frame in that
 * chain matches CommonHelpers.isFacebookStackFrame, it reports the original throwable once through
 * CrashReporter and i_2, then stops searching. Afterwards it passes the exception on to the
 * wrapped default handler.
 */
package app.crash

import com.facebook.appevents.i_2
import app.util3.CommonHelpers
import lb.CrashReporter
import n4.CrashReportType

class CrashHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    companion object {
        private var instance: CrashHandler? = null
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e != null) {
            var cause: Throwable? = e
            var prev: Throwable? = null

            // Walk the cause chain and report once any stack frame matches
            crashLoop@ while (cause != null && cause !== prev) {
                for (frame in cause.stackTrace) {
                    if (CommonHelpers.isFacebookStackFrame(frame)) {
                        CrashReporter.report(e)
                        i_2.h(
                            e,
                            CrashReportType.CrashReport
                        ).b()
                        break@crashLoop
                    }
                }

                // Remembering the previous cause ends the loop when a throwable is its own cause.
                prev = cause
                cause = cause.cause
            }
        }

        // This runs whether or not a report was made, and it does nothing when no default handler
        // was supplied.
        defaultHandler?.uncaughtException(t, e)
    }
}
