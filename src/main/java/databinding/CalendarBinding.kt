package databinding

import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** View binding of layout calendar (HijriCalendarView's month grid). */
class CalendarBinding(
    val root: LinearLayout,
    val calendarView: GridView,
    val previousDay: ImageView,
    val nextDay: ImageView,
    val dayText: TextView,
    val monthText: TextView,
    val yearText: TextView,
    val fullDateText: TextView,
    val dayName: View,
)
