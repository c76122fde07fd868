package modules

import android.content.Context

/** Carries the application context into the component (Hilt's ApplicationContextModule). */
class AppModule(@JvmField val b: Context)
