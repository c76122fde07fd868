package entrypoints

/** Generated entry-point interface implemented by one of the DI components. */
interface SessionEntry
