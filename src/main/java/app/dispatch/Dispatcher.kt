package app.dispatch

import android.os.Handler
import android.os.Looper

/** Runs pending tasks on the main thread's [handler] (LanguageListLambda's last kind removes one). */
class Dispatcher {
    val handler = Handler(Looper.getMainLooper())
}
