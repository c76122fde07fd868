/*
 * Static wrappers that forward colour lookups and permission checks to ContextCompat.
 */
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object ContextUtils {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
