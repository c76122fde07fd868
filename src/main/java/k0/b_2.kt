package k0

import androidx.compose.ui.Alignment

/** The Alignment constants under their obfuscated names. */
object b_2 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val d: Alignment = Alignment.Center
    @JvmField val g: Alignment = Alignment.Center
    @JvmField val m: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o: Alignment.Horizontal = Alignment.Start
    @JvmField val p: Alignment.Horizontal = Alignment.Start
}
