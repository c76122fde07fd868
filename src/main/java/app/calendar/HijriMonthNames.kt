package app.calendar

import android.content.Context
import app.util4.ViewUtilsBase

/** The name of a Hijri month, 1 (Muharram) to 12. */
object HijriMonthNames {
    fun getName(context: Context, month: Int): String = ViewUtilsBase.getSubtitleForPage(context, month - 1)
}
