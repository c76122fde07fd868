package app.context

/** The state a coroutine context's thread elements are restored from (ContextFoldFunction's last kind casts to it). */
class ContextHolder
