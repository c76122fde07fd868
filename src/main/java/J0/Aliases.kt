package J0

/** ComposeUiNode's setter type (Updater.set's block) under its obfuscated name. */
typealias j_2 = Function2<Any?, Any?, Unit>

/** ComposeUiNode's constructor type under its obfuscated name. */
typealias q_2 = Function0<Any?>
