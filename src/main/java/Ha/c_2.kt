package Ha

/** javax.inject.Provider under its obfuscated name. */
interface c_2<T> : providers.Factory<T>
