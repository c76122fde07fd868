package base

/** Generated injector interface of a broadcast receiver, implemented by the application component. */
interface AppEntryPoint
