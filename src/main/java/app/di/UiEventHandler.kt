package app.di

import android.content.Intent
import android.net.Uri
import com.pridatra.muslimprayer.data.network.response.MosquesVenue
import com.pridatra.muslimprayer.ui.screen.near_mosques.NearMosquesFragment

/** A tap on a mosque of the list (kind 0): opens its place in a maps app. */
class UiEventHandler(val fragment: NearMosquesFragment, val kind: Int) : (MosquesVenue) -> Unit {
    override fun invoke(venue: MosquesVenue) {
        val place = "${venue.location.lat},${venue.location.lng}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$place?q=$place(${Uri.encode(venue.name)})"))
        // Nothing happens where no app can show a place.
        try {
            fragment.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
