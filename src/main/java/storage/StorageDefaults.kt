package storage

/** Read once at start so its class is set up early. */
class StorageDefaults {
    companion object {
        @JvmField
        val VALUE: Any = Any()
    }
}
