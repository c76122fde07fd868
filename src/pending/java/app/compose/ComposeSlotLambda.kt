/*
 * Re-invokes one of twelve composables chosen by caseIndex, passing each the captured target and
 * handler along with one flags value computed from changedFlags. Every branch casts target and
 * handler to the types its callee takes, and caseIndex 11 or any value outside 0 to 10 reaches
 * EntryList.
 */
package app.compose

import Y.y_2
import android.support.v4.media.session.a_2
import cards.CardsKt
import com.facebook.applinks.b_2
import com.pridatra.muslimprayer.data.network.response.MosquesVenue
import com.pridatra.muslimprayer.domain.model.AzkarConsume
import com.revenuecat.purchases.CustomerInfo
import details.DetailModel
import dialogs.DialogsKt
import entries.EntryListKt
import entries.EntryModel
import entries.EntryState
import feature.FeatureFactory
import feature.FeatureScreenKt
import feature.FeatureState
import info.InfoModel
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.MutablePropertyReference0Impl
import options.OptionsModel
import sections.SectionsKt
import app.ui.helpers2.SheetContentKt
import androidx.compose.runtime.Composer

/**
 * handler is declared as Gb.g_2, but each branch casts it to the function or factory type its
 * callee expects.
 */
class ComposeSlotLambda(

    @JvmField val target: Any,

    @JvmField val handler: Gb.g_2,

    @JvmField val changedFlags: Int,

    @JvmField val caseIndex: Int

) : Function2<Composer, Int, Unit> {

    /**
     * The Int argument is never read; only the changedFlags captured at construction decide the
     * flags.
     */
    override fun invoke(composer: Composer, value: Int) {

        // Bit 0 is forced on before y_2.Y, so changedFlags 6 becomes 7 and 0 becomes 1.
        val updated = y_2.Y(changedFlags or 1)

        when (caseIndex) {

            // Makes the same SheetContent call as branch 0 of ComposeContentLambda, but passes the
            // computed flags instead of 0.
            0 -> SheetContentKt.SheetContent(target as FeatureState, handler as Function1<*, *>, composer, updated)

            1 -> a_2.e(target as DetailModel, handler as Function1<*, *>, composer, updated)

            2 -> a_2.d(target as MosquesVenue, handler as Function0<*>, composer, updated)

            3 -> FeatureScreenKt.FeatureScreen(

                target as MutablePropertyReference0Impl, handler as FeatureFactory, composer, updated

            )

            4 -> CardsKt.InfoCard(target as InfoModel, handler as Function0<*>, composer, updated)

            5 -> b_2.e(target as CustomerInfo, handler as Function0<*>, composer, updated)

            6 -> DialogsKt.OptionsDialog(target as OptionsModel, handler as Function1<*, *>, composer, updated)

            7 -> DialogsKt.ConfirmDialog(target as Function0<*>, handler as Function0<*>, composer, updated)

            8 -> SectionsKt.AzkarSection(target as AzkarConsume, handler as Function1<*, *>, composer, updated)

            9 -> SectionsKt.ActionSection(target as o_2, handler as Function1<*, *>, composer, updated)

            10 -> CardsKt.EntryCard(target as EntryState, handler as Function1<*, *>, composer, updated)

            else -> EntryListKt.EntryList(target as EntryModel, handler as Function1<*, *>, composer, updated)

        }

    }

}
