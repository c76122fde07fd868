/*
 * Runs one of several click actions selected by actionId, casting target to the type that action
 * needs, so a target of any other type makes the cast throw ClassCastException. Action 0 clears a
 * search field, 2 toggles password masking while keeping the cursor, and any id not matched
 * advances a HijriCalendarView by one month.
 */
package ui.listeners

import android.view.View
import android.text.method.PasswordTransformationMethod
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.internal.U_2
import app.calendar.hijri.HijriDate
import com.pridatra.muslimprayer.utils.prayer.calendar.HijriCalendarView

class ViewClickListener(
     val target: Any,
     val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val controller = target as SearchBarController
                val editText = controller.editText
                // Nothing happens when the controller has no editText, and refreshState runs only
                // after the text is cleared.
                if (editText != null) {
                    editText.text?.clear()
                    controller.refreshState()
                }
            }
            1 -> { (target as SettingsController).reset() }
            2 -> {
                val controller = target as PasswordToggleController
                val field = controller.passwordField
                if (field != null) {
                    // selectionEnd is captured before the transformation swap and reapplied after
                    // it; a negative value, meaning no cursor, is not reapplied.
                    val selectionEnd = field.selectionEnd
                    val current = controller.passwordField
                    // Masked text loses its PasswordTransformationMethod so it shows as plain
                    // text, while any other method, or none, is replaced by masking.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        controller.passwordField!!.transformationMethod = null
                    } else {
                        controller.passwordField!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        controller.passwordField!!.setSelection(selectionEnd)
                    }
                    controller.refreshState()
                }
            }
            3 -> { MaxNativeAdView.b(target as MaxNativeAd,view) }
            4 -> { (target as U_2).cancel() }
            5 -> { (target as com.facebook.login.j_2).j() }
            6 -> { (target as com.google.android.material.datepicker.n_2).f() }
            else -> {
                val calendarView = target as HijriCalendarView
                // Advance to the next month, rolling over into the next year after the 12th
                if (++calendarView.month >= 13) {
                    calendarView.month = 1
                    calendarView.year++
                }
                // Example: month 12 becomes 13, which resets to 1 and increments year; showDate
                // then receives the new year and month with day 1.
                val date = HijriDate(HijriDate())
                date.update()
                calendarView.showDate(date, calendarView.year, calendarView.month, 1)
            }
        }
    }
}
