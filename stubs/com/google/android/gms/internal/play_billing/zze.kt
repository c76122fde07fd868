// Stands in for Play Billing's internal helper class zze (bundle and logging helpers).
// Play Billing cannot be had here.
package com.google.android.gms.internal.play_billing

import android.os.Bundle

object zze {
    /** Puts [value] under [key] when there is one. */
    @JvmStatic
    fun zzc(bundle: Bundle, key: String, value: String?) {
        if (value != null) bundle.putString(key, value)
    }
}
