package app.ui.effects

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Tells whether a permission can no longer be asked for: not granted, asked before ([askedBefore]),
 * and Android wants no rationale any more (the user chose "don't ask again"); only the app
 * settings can grant it then.
 */
class PermissionScreenState(private val askedBefore: (PermissionType) -> Boolean) {
    fun isPermanentlyDenied(context: Context, permission: PermissionType): Boolean {
        if (ContextCompat.checkSelfPermission(context, permission.permission) == PackageManager.PERMISSION_GRANTED) return false
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val activity = c as? Activity ?: return false
        return askedBefore(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.permission)
    }
}
