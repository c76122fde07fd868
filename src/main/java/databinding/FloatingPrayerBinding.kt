/*
 * Inflates the floating prayer layout with no parent and looks up its title, time, dismiss and
 * three action views once, when the binding is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pridatra.muslimprayer.R

/** View binding of layout floating_prayer (the prayer reminder drawn over other apps). */
class FloatingPrayerBinding private constructor(val root: View) {
    /**
     * Each lookup ends in !!, so a layout lacking any of these ids throws NullPointerException
     * inside inflate.
     */
    val titleView: TextView = root.findViewById<TextView>(R.id.floating_title)!!
    val timeView: TextView = root.findViewById<TextView>(R.id.floating_time)!!
    val dismissButton: View = root.findViewById<View>(R.id.floating_dismiss)!!
    val actionButtonOne: View = root.findViewById<View>(R.id.floating_action_one)!!
    val actionButtonTwo: View = root.findViewById<View>(R.id.floating_action_two)!!
    val actionButtonThree: View = root.findViewById<View>(R.id.floating_action_three)!!

    companion object {
        /**
         * A null parent with attachToRoot false means the caller must add root to a window itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FloatingPrayerBinding =
            FloatingPrayerBinding(inflater.inflate(R.layout.floating_prayer, null, false))
    }
}
