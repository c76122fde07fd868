/*
 * Exposes Compose's standard alignments as Java static fields, which layouts read through the
 * ui.Alignment alias.
 */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    /**
     * Row and Column take the narrower Vertical or Horizontal types, so those fields keep them.
     */
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
