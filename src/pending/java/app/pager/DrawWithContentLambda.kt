/*
 * Provides draw callbacks over a ContentDrawScope that paint the wrapped content and then stroke
 * one line on top of it. The index captured at construction picks the line's geometry on each
 * invoke, and the class keeps no other state, so one instance can be invoked any number of times.
 * Sixteen instances are created ahead of time as shared companion fields.
 */
package app.pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content and then a dark line over it: variants 0 and 10 draw a vertical
 * line through the horizontal centre, all others a line along the bottom edge.
 */
class DrawWithContentLambda(private val index: Int) : (ContentDrawScope) -> Unit {

    /**
     * Each field is built once, when the companion is first accessed, so callers can pass the same
     * object on every draw instead of allocating a new lambda. Indices above 15 need a fresh
     * instance and take the else branch.
     */
    companion object {
        val variant0 = DrawWithContentLambda(0)
        val variant1 = DrawWithContentLambda(1)
        val variant2 = DrawWithContentLambda(2)
        val variant3 = DrawWithContentLambda(3)
        val variant4 = DrawWithContentLambda(4)
        val variant5 = DrawWithContentLambda(5)
        val variant6 = DrawWithContentLambda(6)
        val variant7 = DrawWithContentLambda(7)
        val variant8 = DrawWithContentLambda(8)
        val variant9 = DrawWithContentLambda(9)
        val variant10 = DrawWithContentLambda(10)
        val variant11 = DrawWithContentLambda(11)
        val variant12 = DrawWithContentLambda(12)
        val variant13 = DrawWithContentLambda(13)
        val variant14 = DrawWithContentLambda(14)
        val variant15 = DrawWithContentLambda(15)
    }
    /**
     * The size is read on every call, so the line follows the current bounds. No strokeWidth is
     * passed, so drawLine uses its default hairline width.
     */
    override fun invoke(it: ContentDrawScope) {
        // Any index outside 0..14 reaches else, which draws the same bottom-edge line, so negative
        // or large values still draw that line.
        when (index) {
            0 -> {
                // Content is drawn first so the line lands on top of it; swapping the two calls
                // would let the content cover the line.
                it.drawContent()
                // For a 300 by 48 px area, width / 2 gives x = 150, so the line runs from (150, 0)
                // to (150, 48) and splits the area into equal halves.
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = it.size.width / 2, y = 0f),
                    end = Offset(x = it.size.width / 2, y = it.size.height)
                )
            }
            1 -> {
                it.drawContent()
                // Both ends use y = size.height, the bottom boundary itself; for 300 by 48 px the
                // line runs from (0, 48) to (300, 48).
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            // Branches 1 through 9 and 11 through 14 have identical bodies, so editing one index's
            // branch changes only that index's look.
            2 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            3 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            4 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            5 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            6 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            7 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            8 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            9 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            // Repeats branch 0's geometry exactly, so a change to the centre line must be made in
            // both branches to keep the two indices alike.
            10 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = it.size.width / 2, y = 0f),
                    end = Offset(x = it.size.width / 2, y = it.size.height)
                )
            }
            11 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            12 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            13 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            14 -> {
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
            else -> {
                // Fallback for index 15 and any index without its own branch, including values no
                // companion field provides.
                it.drawContent()
                it.drawLine(
                    Color(0xFF1A1A1A),
                    start = Offset(x = 0f, y = it.size.height),
                    end = Offset(x = it.size.width, y = it.size.height)
                )
            }
        }
    }
}
