package k0

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under its obfuscated name. */
class l {
    companion object {
        @JvmField
        val a: Modifier = Modifier
    }
}
