/*
 * Exposes Compose's LocalDensity and LocalContext composition locals as static fields.
 */
package platform

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

object PlatformLocals {
    @JvmField val localDensity = LocalDensity
    @JvmField val localContext = LocalContext
}
