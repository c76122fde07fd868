package listeners

import ads.AdsConsentManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import timber.log.Timber

/** A merged callback class; kind 9 (MainActivity) logs a failed consent update. */
class ConsentCallback(val manager: AdsConsentManager, val kind: Int) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        Timber.tag("AdsConsentManager").d("requestConsentInfoUpdate failed: %s %s", error.errorCode, error.message)
    }
}
