/*
 * Orders values in one of five ways chosen by kind: files by name or by modification time, byte
 * arrays, layout-weighted items, and installers by rank.
 */
package app.sort

import app.layout.CtaInfo
import app.state.InstallerInfo
import java.io.File

class SortKeyComparator(val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        when (kind) {
            // Reversed operands give descending order here and in the last branch, which puts the
            // newest file first.
            0 -> return (b as File).name.compareTo((a as File).name)

            1 -> {
                val aBytes = a as ByteArray
                val bBytes = b as ByteArray
                // Shorter arrays sort first. Arrays of equal length compare signed bytes, so 0x80
                // (-128) sorts before 0x7F (127).
                if (aBytes.size != bBytes.size) return aBytes.size - bBytes.size
                for (i in aBytes.indices) {
                    val diff = aBytes[i].toInt() - bBytes[i].toInt()
                    if (diff != 0) return diff
                }
                return 0
            }

            2 -> {
                val x = a as CtaInfo
                val y = b as CtaInfo
                val wx = x.node.layout.weight
                val wy = y.node.layout.weight
                // The lighter weight sorts first, and equal weights fall back to sortKey.
                return if (wx == wy) x.sortKey().compareTo(y.sortKey()) else wx.compareTo(wy)
            }

            3 -> {
                return (a as InstallerInfo).rank.compareTo((b as InstallerInfo).rank)
            }

            else -> return (b as File).lastModified().compareTo((a as File).lastModified())
        }
    }
}
