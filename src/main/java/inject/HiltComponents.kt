package inject

import android.content.Context

/** The application's component, reached from any context (the receivers' injection). */
fun Context.getHiltComponent(): Any = (applicationContext as ComponentSource).generatedComponent()
