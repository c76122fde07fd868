package Y

/** ComposerImpl is internal to compose-runtime; its callers use it through Composer. */
typealias ComposerImpl = androidx.compose.runtime.Composer
