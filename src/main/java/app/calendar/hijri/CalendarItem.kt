package app.calendar.hijri

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

/** One cell of the Hijri month grid: the Hijri [day] and [month] and the Gregorian day; -1 marks a blank cell. */
data class CalendarItem(val day: Int, val gregorianDay: Int, val month: Int)

/** The adapter's name for a grid cell. */
typealias CalendarDay = CalendarItem

/** The calendar a HijriDate's fields hold, under the month grid's name. */
typealias CalendarSystem = CalendarType

/** The views of one grid cell (item_calendar_day), kept in the cell's tag. */
class ViewHolder {
    var hijriTv: TextView? = null
    var gregorianTv: TextView? = null
    var dayTv: RelativeLayout? = null
    var fridayTv: View? = null
}
