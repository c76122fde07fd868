/*
 * Wraps ContextCompat.checkSelfPermission as a static call that returns PackageManager's granted
 * or denied code.
 */
package app.permission

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecks {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
