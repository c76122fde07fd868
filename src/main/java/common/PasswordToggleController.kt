package common

import android.app.Application
import app.di2.ApplicationComponent
import modules.AppModule

/** Supplies the application component (Hilt's ComponentSupplier for the App). */
class PasswordToggleController(private val application: Application) {
    fun get(): Any = ApplicationComponent(AppModule(application))
}
