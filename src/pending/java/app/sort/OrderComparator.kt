/*
 * Compares two values in one of six ways chosen by kind: files by a name prefix, number pairs by
 * span, timestamped entries or records newest first with missing times first, and navigation
 * entries by URL. Each kind casts its arguments, so passing the wrong type throws
 * ClassCastException.
 */
package app.sort

import app.guard.Guard
import app.metrics.Entry
import app.navdeeplink.NavEntry
import app.reports.Record
import app.tracking.Tracker
import java.io.File
import kotlin.Pair

class OrderComparator(val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        when (kind) {
            // Both names must be at least prefixLength characters long, or substring throws.
            0 -> return (a as File).name.substring(0, SearchBarController.prefixLength)
                .compareTo((b as File).name.substring(0, SearchBarController.prefixLength))

            1 -> {
                val pa = a as Pair<*, *>
                val pb = b as Pair<*, *>

                val sizeA = (pa.second as Number).toInt() - (pa.first as Number).toInt()
                val sizeB = (pb.second as Number).toInt() - (pb.first as Number).toInt()

                // Sorts ascending by second minus first: (2, 7) spans 5 and (4, 6) spans 2, so the
                // result is 3 and (4, 6) sorts first.
                return sizeA - sizeB
            }

            2 -> {
                val s = a as Entry
                val t = b as Entry
                // When Guard disables Tracker, every pair compares equal; an exception is reported
                // and also treated as equal.
                return if (Guard.isDisabled(Tracker::class.java)) 0 else try {
                    // entries without a timestamp sort first, the rest newest first
                    val sTime = s.timestamp
                    if (sTime == null) (if (t.timestamp == null) 0 else -1) else t.timestamp?.compareTo(sTime) ?: 1
                } catch (e: Throwable) {
                    Guard.report(Tracker::class.java, e)
                    0
                }
            }

            3 -> {
                val s = a as Entry
                val t = b as Entry
                val sTime = s.timestamp
                return if (sTime == null) (if (t.timestamp == null) 0 else -1) else t.timestamp?.compareTo(sTime) ?: 1
            }

            4 -> {
                val s = a as Record
                val t = b as Record
                val sTime = s.time
                return if (sTime == null) (if (t.time == null) 0 else -1) else t.time?.compareTo(sTime) ?: 1
            }

            else -> return (a as NavEntry).url.compareTo((b as NavEntry).url)
        }
    }
}
