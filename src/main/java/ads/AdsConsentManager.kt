package ads

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.pridatra.muslimprayer.App
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the user's ad consent (UMP): MainActivity asks for a consent update at start, and
 * canRequestAdsState turns true once the stored consent lets the app request ads. adsRequested
 * makes that happen once per activity creation.
 */
class AdsConsentManager private constructor(val context: Context) {

    var consentInformation: ConsentInformation? = null

    val canRequestAdsState = MutableStateFlow(false)

    companion object {
        @JvmField
        val adsRequested = AtomicBoolean(false)

        @JvmStatic
        val INSTANCE: AdsConsentManager by lazy { AdsConsentManager(App.instance.applicationContext) }
    }
}
