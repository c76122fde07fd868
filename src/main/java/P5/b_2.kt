package P5

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** Grab-bag of library statics under an obfuscated name; each member says what it stands for. */
object b_2 {
    /** Room's getColumnIndexOrThrow(cursor, name). */
    @JvmStatic
    fun q(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled(context). */
    @JvmStatic
    fun x(context: android.content.Context): Boolean = app.util.AppUtils.isGetContextFixDisabled(context)
}
