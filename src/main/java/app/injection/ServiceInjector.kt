package app.injection

/** Generated injector interface implemented by the application component. */
interface ServiceInjector
