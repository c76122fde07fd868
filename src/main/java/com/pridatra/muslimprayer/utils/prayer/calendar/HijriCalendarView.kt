/*
 * Shows one Hijri month as a grid of day cells, each with the matching Gregorian day, under a
 * header that shows the selected day and its Gregorian date. showDate rebuilds the grid: it walks
 * the month one Julian day at a time, puts blank cells in front so day 1 lands in the right
 * column, and hands the list to the CalendarAdapter. The previous and next buttons step mainMonth
 * and mainYear and call showDate again, so those two fields must hold the month on screen. Tapping
 * a day cell updates the header, swaps cell backgrounds and reports the Gregorian date as an epoch
 * day through itemChange.
 */
package com.pridatra.muslimprayer.utils.prayer.calendar

import views.ViewBindingHelper
import logging.LoggerHolder
import app.calendar.hijri.CalendarAdapter
import app.calendar.hijri.CalendarItem
import app.calendar.hijri.CalendarSystem
import app.calendar.hijri.HijriDate
import app.ui.helpers.UiHelpers
import app.util4.ViewUtilsBase
import databinding.CalendarBinding
import compat.DrawableHelper
import com.pridatra.muslimprayer.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import java.time.LocalDate
import kotlin.math.floor

class HijriCalendarView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs, 0) ,
    AdapterView.OnItemClickListener {
    private val binding: CalendarBinding
    /**
     * Cell drawn with a selection background; onItemClick resets it to the plain day drawable on
     * the next tap, and clears it when the tap hits the adapter's selectedPosition.
     */
    private var selectedView: View? = null
    private val tag = "HijriCalendarView"
    /**
     * Set to true at the start of each showDate run, so only the first day of the month decides
     * the blank-cell count.
     */
    private var firstRowPending = true
    /**
     * Blank cells placed before day 1 in the grid, 0 to 6 once showDate finishes.
     */
    var space = 0
    /**
     * Hijri month (1 to 12) and year on screen; the month navigation handlers read them to work
     * out the next page.
     */
    var mainMonth = 0
    var mainYear = 0
    /**
     * Receives the tapped day's Gregorian date as a LocalDate epoch day.
     */
    var itemChange: ((Long)->Unit)? = null
    private val adapter: CalendarAdapter
    private val items = ArrayList<CalendarItem>()


    companion object {


        @JvmField
        val INITIAL_VALUE: Int = 0


        // Takes a Hijri date as "year,month,day", converts it to Gregorian and returns the day,
        // month title and year with digits passed through toArabicDigits; it throws if a part is
        // missing or is not an integer.
        fun formatDate(context: Context, dateString: String): String {

            val gregorianDate = HijriDate()
            val components = dateString.split(",")
            gregorianDate.setHijri(
                components[0].toInt(),
                components[1].toInt(),
                components[2].toInt()
            )
            gregorianDate.updateGregorian()
            val dayEn = gregorianDate.day.toString()
            return UiHelpers.toArabicDigits(context, dayEn) + " " + ViewUtilsBase.getTitleForPage(
                context,
                gregorianDate.month - 1
            ) + ", " + UiHelpers.toArabicDigits(
                context, "" + gregorianDate.year
            )
        }
    }
    /**
     * Inflates the layout, checks each required child, builds the binding, attaches the layout,
     * wires the grid and buttons, then shows the current date.
     */
    init {
        adapter = CalendarAdapter(context, R.layout.view_calendar_day)
        adapter.mContext = context
        val view = LayoutInflater.from(context).inflate(R.layout.calendar, null, false)
        // Every required child of the layout must be present, as in a generated view binding
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The header and the three row layouts are only checked for presence; they are not kept in
        // the binding.
        ViewBindingHelper.findChildViewById(R.id.calendar_header, view) as RelativeLayout?
            ?: throw missingView(R.id.calendar_header)
        val calendarView = ViewBindingHelper.findChildViewById(R.id.calendar_view, view) as GridView?
            ?: throw missingView(R.id.calendar_view)
        val previous_day = ViewBindingHelper.findChildViewById(R.id.previous_day, view) as ImageView?
            ?: throw missingView(R.id.previous_day)
        val next_day = ViewBindingHelper.findChildViewById(R.id.next_day, view) as ImageView?
            ?: throw missingView(R.id.next_day)
        val day_text = ViewBindingHelper.findChildViewById(R.id.day_text_In_calendar, view) as TextView?
            ?: throw missingView(R.id.day_text_In_calendar)
        val month_text = ViewBindingHelper.findChildViewById(R.id.month_text_In_calendar, view) as TextView?
            ?: throw missingView(R.id.month_text_In_calendar)
        val year_text = ViewBindingHelper.findChildViewById(R.id.year_text_In_calendar, view) as TextView?
            ?: throw missingView(R.id.year_text_In_calendar)
        val full_date_txt = ViewBindingHelper.findChildViewById(R.id.full_date_txt, view) as TextView?
            ?: throw missingView(R.id.full_date_txt)
        val day_name = ViewBindingHelper.findChildViewById(R.id.dayOfWeekDisplay, view)
            ?: throw missingView(R.id.dayOfWeekDisplay)
        ViewBindingHelper.findChildViewById(R.id.calendar_week_row, view) as LinearLayout?
            ?: throw missingView(R.id.calendar_week_row)
        ViewBindingHelper.findChildViewById(R.id.calendar_title_row, view) as LinearLayout?
            ?: throw missingView(R.id.calendar_title_row)
        ViewBindingHelper.findChildViewById(R.id.calendar_nav_row, view) as LinearLayout?
            ?: throw missingView(R.id.calendar_nav_row)
        binding = CalendarBinding(
            view as LinearLayout, calendarView, previous_day, next_day, day_text, month_text, year_text, full_date_txt, day_name
        )
        addView(view)

        calendarView.onItemClickListener = this
        calendarView.adapter = adapter

        // Each lambda steps one month and redraws through showDate.
        previous_day.setOnClickListener { PreviousMonthClickListener(this, context) }
        next_day.setOnClickListener { NextMonthClickListener(this) }

        val date = HijriDate(HijriDate())
        date.updateHijri()
        // Passing -1 for year, month and day makes showDate take each of them from the date
        // itself.
        showDate(date, -1, -1, -1)
        val logger = LoggerHolder.logger
        logger.setTag(tag)
        logger.log("init view: ")

    }

    /**
     * Redraws the grid for one Hijri month; a year, month or day of -1 falls back to the matching
     * field of date.
     */
    fun showDate(date: HijriDate, year: Int, month: Int, day: Int){
        mainYear = if (year == -1)date.year else year
        mainMonth = if (month == -1) {
            date.month
        } else {
            month
        }
        var year = ""+mainYear
        year = UiHelpers.toArabicDigits(context, year) ?: ""
        // The adapter's shared cacheKey is set to the localized year string before the list is
        // refilled.
        CalendarAdapter.cacheKey = year
        binding.yearText.setText(year)
        // A given day is used only when the shown month differs from date's month; otherwise
        // date's own day wins, and -1 also takes date.day.
        var day1 = if (day != -1) {
            if (mainMonth == date.month){
                date.day
            }else day
        } else {
            date.day
        }
        val month = mainMonth
        val year1 = mainYear
        firstRowPending = true
        adapter.clear()
        items.clear()
        binding.monthText.setText(ViewUtilsBase.getSubtitleForPage(context, month - 1) + ", ")
        val hijri = HijriDate()
        hijri.setHijri(year1, month, 1)
        // Walks from the 1st until advancing the Julian day rolls into the next month, so the
        // number of items added equals the month's length.
        while (month == hijri.month) {
            val gregorianDate = HijriDate(hijri)
            gregorianDate.updateGregorian()
            if (firstRowPending) {
                // floor(julianDay + 1.5) mod 7 gives an index from 0 to 6; adding one, and mapping
                // 7 to 0 below, gives the blank count, e.g. index 2 gives 3 blanks and index 6
                // gives 0.
                val firstDayInWeek =
                    HijriDate.floorMod(floor(hijri.julianDay + 1.5).toLong(), 7L)
                        .toInt()
                space = firstDayInWeek + 1
                firstRowPending = false
            }

            val dateTxt = if (hijri.day == 1) {
                ViewUtilsBase.getTitleForPage(context, gregorianDate.month - 1)
            } else {
                ""
            }
            val dateTxt1 = if (hijri.day == 29) {
                ViewUtilsBase.getTitleForPage(context, gregorianDate.month - 1)
            } else {
                ""
            }
            val dayOfWeek = HijriDate.floorMod(floor(hijri.julianDay + 1.5).toLong(), 7L)

            // Each cell holds the Hijri day, the Gregorian day of the same date and the Hijri
            // month.
            items.add(
                CalendarItem(
                    hijri.day,
                    gregorianDate.day,
                    month
                )
            )
            // Advance one day on the Julian scale, then recompute the fields for the date's
            // calendar system; null and NONE leave the fields as they were.
            hijri.julianDay = hijri.julianDay + 1.0
            when (hijri.calendar) {
                null -> {}
                CalendarSystem.HIGRI -> {
                    hijri.updateHijri()
                }

                CalendarSystem.GREGORIAN -> {
                    hijri.updateGregorian()
                }

                CalendarSystem.NONE -> {}
            }


        }
        // Blanks are inserted at index 0 one at a time; they are identical, so their order does
        // not matter.
        if (space == 7) space = 0
        // Empty cells before the first day of the month
        for (i in 0 until space) items.add(
            0,
            CalendarItem(-1, -1, -1)
        )


        // Replace the adapter contents with the rebuilt list and redraw the grid.
        adapter.addAll(items)
        adapter.notifyDataSetChanged()

        binding.dayText.text = UiHelpers.toArabicDigits(context, "$day1 ")
        // The day shown is passed through toArabicDigits and parsed to an Int before it goes to
        // calculateEngDate.
        val engDay = UiHelpers.toArabicDigits(context, day1.toString())!!.toInt()
        calculateEngDate(engDay, month, year1)
    }

    /**
     * Converts the Hijri year, month and day to Gregorian and writes day, month title and year to
     * the full-date text with localized digits; unlike formatDate, it puts no comma before the
     * year.
     */
    private fun calculateEngDate(day: Int, month: Int, year: Int) {
        val logger = LoggerHolder.logger
        logger.setTag(tag)
        logger.log("calculateEngDate: $day/$month/$year")
        val gregorianDate = HijriDate()
        gregorianDate.setHijri(year, month, day)
        gregorianDate.updateGregorian()
        val engDateTxt = gregorianDate.day.toString()
        binding.fullDateText.setText(
            UiHelpers.toArabicDigits(
                context,
                engDateTxt
            ) + " " + ViewUtilsBase.getTitleForPage(
                context,
                gregorianDate.month - 1
            ) + " " + UiHelpers.toArabicDigits(
                context,
                "" + gregorianDate.year
            )

        )
    }

    /**
     * Moves forward one month, wrapping month 12 to month 1 of the next year, e.g. 1445/12 becomes
     * 1446/1.
     */
    private fun NextMonthClickListener(view: HijriCalendarView) {
        var mainYear1 = view.mainYear
        var mainMonth1 = view.mainMonth + 1
        if (mainMonth1 > 12) {
            mainYear1 += 1
            mainMonth1 = 1
        }
        showDate(HijriDate(), mainYear1, mainMonth1, -1)
    }

    /**
     * Moves back one month, wrapping month 1 to month 12 of the previous year, e.g. 1446/1 becomes
     * 1445/12.
     */
    private fun PreviousMonthClickListener(view: HijriCalendarView, context: Context) {
        var mainYear1 = view.mainYear
        var mainMonth1 = view.mainMonth - 1
        if (mainMonth1 < 1) {
            mainYear1 -= 1
            mainMonth1 = 12
        }
        showDate(HijriDate(), mainYear1, mainMonth1, -1)
    }

    /**
     * Handles a tap on a grid cell: it ignores blank cells, updates the header, moves the
     * selection background and reports the Gregorian date.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val currentBinding = binding
        // Any exception in the handler, including a failed parse of the date parts, is caught and
        // ignored, leaving whatever was updated before it.
        try {
            val calendarItem = adapter.getItem(position) as? CalendarItem
            // Blank leading cells carry day -1, and an entry that is not a CalendarItem gives
            // null; both are ignored.
            if (calendarItem == null || calendarItem.day == -1) {
                return
            }
            val day = calendarItem.day
            // Uses the same comma-separated layout that formatDate and the parsing below split:
            // Hijri year, month and day.
            val dateString = "" + currentBinding.yearText.text +
                    "," +
                    calendarItem.month +
                    "," +
                    day

            currentBinding.fullDateText.setText(formatDate(context, dateString))
            currentBinding.dayText.setText("$day ")
            // A tap on a position other than the adapter's selectedPosition gets the closed
            // selection drawable and becomes selectedView; a tap on that position gets the
            // unclosed drawable and clears selectedView. In both cases the cell selected before
            // returns to the plain day drawable.
            if (CalendarAdapter.selectedPosition != position) {
                if (view != null) {
                    view.background = DrawableHelper.getDrawable(context, R.drawable.day_icon_select_closed)
                }
                if (selectedView != null) {
                    selectedView?.background = DrawableHelper.getDrawable(context, R.drawable.day_icon_day_table)
                }
                selectedView = view
            } else {
                if (view != null) {
                    view.background = DrawableHelper.getDrawable(context, R.drawable.day_icon_select_unclosed)
                }
                if (selectedView != null) {
                    selectedView?.background = DrawableHelper.getDrawable(context, R.drawable.day_icon_day_table)
                }
                selectedView = null
            }
            // Parse the string back into Hijri parts, convert them and report the Gregorian date
            // as an epoch day.
            val gregorianDate = HijriDate()
            val components = dateString.split(",")
            gregorianDate.setHijri(
                components[0].toInt(),
                components[1].toInt(),
                components[2].toInt()
            )
            gregorianDate.updateGregorian()
            itemChange?.invoke(
                LocalDate.of(
                    gregorianDate.year,
                    gregorianDate.month,
                    gregorianDate.day
                ).toEpochDay()
            )

        } catch (e:Exception){}
    }
}
