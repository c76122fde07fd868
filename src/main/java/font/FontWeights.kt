/*
 * Exposes Compose's bold font weight as a static field for callers.
 */
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
}
