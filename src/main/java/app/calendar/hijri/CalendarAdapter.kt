/*
 * An ArrayAdapter of CalendarDay items draws one grid cell per day, showing the Hijri day with its
 * matching Gregorian day beneath it. Views are recycled through a ViewHolder kept in each view's
 * tag. Every bind compares the item with today's Hijri date to pick the highlight style. The
 * Gregorian day is computed from the companion cacheKey, read as the displayed Hijri year, so
 * cacheKey has to be set before the grid is drawn. The companion also records the position last
 * drawn as today.
 */
package app.calendar.hijri

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.ui.helpers.UiHelpers
import com.pridatra.muslimprayer.R

class CalendarAdapter(context: Context, @LayoutRes layoutResource: Int) :
    ArrayAdapter<CalendarDay>(context, layoutResource) {
    /**
     * Read only when styling day 1 of a month other than today's Hijri month; this class never
     * assigns it.
     */
    var mContext: Context? = null


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val view: View
        var holder: ViewHolder
        if (convertView == null) {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.item_calendar_day, parent, false)
            holder = ViewHolder()
            holder.hijriTv = view.findViewById<View>(R.id.hijri_tv) as TextView
            holder.gregorianTv = view.findViewById<View>(R.id.gregorian_tv) as TextView
            holder.dayTv = view.findViewById<View>(R.id.day_holder) as RelativeLayout
            holder.fridayTv = view.findViewById<View>(R.id.friday_tv) as View
            // Storing the holder in the tag lets recycled views skip the findViewById lookups in
            // the else branch.
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        // A day of -1 hides the cell, but the binding below still runs for it.
        if (item?.day == -1) {
            holder.dayTv?.visibility = View.GONE
        } else holder.dayTv?.visibility = View.VISIBLE

        // A fresh HijriDate starts at today's Gregorian date, and updateHijri turns it into
        // today's Hijri month and day for the comparisons below.
        val hijri = HijriDate()
        hijri.updateHijri()


        // Only month and day are compared, not year. A match also stores its position in the
        // shared selectedPosition.
        if (item != null && item.month == hijri.month && item.day == hijri.day) {
            holder.hijriTv?.setTextColor(Color.WHITE)
            holder.gregorianTv?.setTextColor(Color.WHITE)
            holder.dayTv?.background = ContextCompat.getDrawable(context, R.drawable.item_current_day)
            selectedPosition = position
        } else {
            holder.hijriTv?.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
            holder.gregorianTv?.setTextColor(ContextCompat.getColor(context, R.color.gregorian_color))
            holder.dayTv?.background = ContextCompat.getDrawable(context, R.drawable.item_calendar_card)
        }
        // True when the item's month is set and differs from today's Hijri month. In that case day
        // 1 gets the current-day background with grey Hijri text.
        if (!(item?.month == -1 || item?.month == hijri.month)) {
            if (item?.day == 1) {
                holder.gregorianTv?.setTextColor(Color.WHITE)
                holder.dayTv?.background = ContextCompat.getDrawable(context, R.drawable.item_current_day)
                holder.hijriTv?.setTextColor(mContext?.resources?.getColor(R.color.grey, null)!!)
            }
        }
        val h = HijriDate()
        // The cell's Hijri date is rebuilt with cacheKey as the year. With cacheKey "1445", month
        // 9 and day 1, the split gives 1445, 9, 1, and updateGregorian then leaves the Gregorian
        // day in h.day. cacheKey must parse as an integer, or toInt throws.
        val hijriSplit = "$cacheKey,${item?.month},${item?.day}".split(",")
        h.setHijri(hijriSplit[0].toInt(), hijriSplit[1].toInt(), hijriSplit[2].toInt())
        h.updateGregorian()

        // After updateGregorian, h holds the Gregorian date. So gregorianTv shows the Gregorian day
        // and hijriTv shows the item's own day.
        val dayText = UiHelpers.toArabicDigits(context, h.day.toString()).toString()
        holder.gregorianTv?.text = dayText
        holder.hijriTv?.text = UiHelpers.toArabicDigits(context, "${item?.day}")
        return view
    }

    /**
     * These are shared by every adapter instance, so a new cacheKey changes the Gregorian days
     * shown by all of them on their next bind.
     */
    companion object {
        var cacheKey = ""
        var selectedPosition = 0
    }
}
