package hooks

/** Generated entry-point interface implemented by the application component. */
interface ApplicationHook
