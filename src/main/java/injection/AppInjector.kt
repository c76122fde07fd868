package injection

/** Injector of the App, implemented by the application component (Hilt's App_GeneratedInjector). */
interface AppInjector
