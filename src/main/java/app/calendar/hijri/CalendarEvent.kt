/*
 * Holds one calendar event with a display name, a numeric Hijri date string, a readable date label
 * and a string resource id for its details. It gives the event value-based equality, hashing and
 * text output.
 */
package app.calendar.hijri

class CalendarEvent(
    val eventName: String,
    val hejriDate: String,
    val hijriDateWithMonth: String,
    val details: Int
) {
    /**
     * Fixed at 0 and not a constructor parameter, so it never distinguishes two events in equals
     * or hashCode.
     */
    val icon: Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarEvent) return false

        if (eventName != other.eventName) return false
        if (hejriDate != other.hejriDate) return false
        if (hijriDateWithMonth != other.hijriDateWithMonth) return false
        if (details != other.details) return false
        return icon == other.icon
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + hejriDate.hashCode()
        result = 31 * result + hijriDateWithMonth.hashCode()
        result = 31 * result + details
        result = 31 * result + icon.hashCode()
        return result
    }

    /**
     * Labels the output "Event" and lists all five fields, icon included.
     */
    override fun toString(): String {
        return "Event(eventName=$eventName, hejriDate=$hejriDate, hijriDateWithMonth=$hijriDateWithMonth, details=$details, icon=$icon)"
    }
}
