package app.di2

import injection.AppInjector

/** The application component's injector for the App; same role as injection.AppInjector. */
interface ApplicationInjector : AppInjector
