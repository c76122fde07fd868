/*
 * Draws one animated-content slot whose content type depends on kind: kind 0 shows the SurahPager
 * at the given page of an ImmutableItems, kind 1 shows an ad block or a placeholder depending on
 * whether the AdContent is null, and any other kind shows the sentences of the AzkarDetailConsume
 * at that page of a List. The composer always arrives as p3, p2 carries the page number or the ad
 * data, and only kind 1 reads the change flags in p4. content is cast differently for each kind,
 * so a kind that does not match its content fails with a ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.quran.ui

import app.ads.AdContent
import app.ads.AdPlaceholders
import app.azkar.AzkarDetailContent
import app.collections.ImmutableItems
import app.column.Arrangements
import app.column.Columns
import app.common.Helpers
import app.functions.AnimatedContentLambda
import app.functions.Function3Lambda
import app.graphics.Colors
import app.graphics.Shapes
import app.material.ColorScheme
import app.material.MaterialLocals
import app.modifier.Alignments
import app.modifier.Modifier
import app.modifier.ModifierCompanion
import app.node.NodeCompanion
import app.placeholder.PlaceholderView
import app.reflect.CallableRef
import app.runtime.Composer
import app.runtime.ComposerCompanion
import app.runtime.ComposerImpl
import app.runtime.RuntimeHelpers
import app.spacer.Spacers
import app.view.ViewFactoryLambda
import com.pridatra.muslimprayer.domain.model.AzkarDetailConsume
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import app.ui.helpers2.SurahListContent

/**
 * Pager and animated content; [kind] selects what is drawn from [content].
 */
class PagerContentLambda(
    val content: Any,
    val kind: Int,
) :
    AnimatedContentLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                // p2 is the page index supplied by the animated content, and an index outside
                // content throws.
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                SurahListContent.SurahEntryPager(
                    (content as ImmutableItems)[page] as SurahPager,
                    composer,
                    0
                )
            }
            1 -> {
                val data = p2 as AdContent?
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val empty = ComposerCompanion.empty
                if (data != null) {
                    // The non-null branch draws one replace group that wraps a single layout node
                    // holding a divider, a view built from data and a second divider.
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-31678551)
                    val modifierCompanion = ModifierCompanion.instance
                    val fillWidth = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
                    val measurePolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = Helpers.materializeModifier(impl, fillWidth)
                    val factory = NodeCompanion.constructor
                    // Opens the layout node: while inserting a new node is created, otherwise the
                    // node already in the slot table is reused, and both paths then receive the
                    // same measure policy, locals, key hash and modifier.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.update(impl, measurePolicy, NodeCompanion.setMeasurePolicy)
                    RuntimeHelpers.update(impl, localMap, NodeCompanion.setCompositionLocals)
                    val setKeyHash = NodeCompanion.setCompositeKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged hash is not written again on
                    // recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        androidx.fragment.app.a0_2.u(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.update(impl, materialized, NodeCompanion.setModifier)
                    val dividerWidth = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
                    // Both dividers use this height and the scheme's primary color at 0.4 alpha,
                    // which is read from the color scheme local at each spacer.
                    val dividerHeight = 0.6f
                    val divider = androidx.compose.foundation.layout.d_2.h(dividerWidth, dividerHeight)
                    val colorSchemeLocal = MaterialLocals.colorScheme
                    val dividerColor = Colors.withAlpha((impl.consume(colorSchemeLocal) as ColorScheme).primary, 0.4f)
                    val rectangle = Shapes.rectangle
                    Spacers.spacer(impl, androidx.compose.foundation.a_2.b(divider, dividerColor, rectangle))
                    impl.startReplaceGroup(1632801353)
                    // Reads the data flag from the 0x70 bits of p4: changed = 0 gives 0 xor 0x30 =
                    // 48 > 32, so the composer is asked; changed = 16 gives 32, which is not above
                    // 32, so there is no rebuild; changed = 32 fails the first test but meets the
                    // second and forces a rebuild.
                    val dataChanged =
                        ((changed and 0x70) xor 0x30) > 32 && impl.changedInstance(data) || (changed and 0x30) == 32
                    var viewFactory = impl.rememberedValue()
                    // The factory lambda is rebuilt from data when the flag above is set or
                    // nothing is remembered yet, and otherwise the remembered one is reused.
                    if (dataChanged || viewFactory === empty) {
                        viewFactory = ViewFactoryLambda(data, 9)
                        impl.updateRememberedValue(viewFactory)
                    }
                    val factoryFunction = viewFactory as Function1<*, *>
                    impl.end(false)
                    androidx.compose.ui.viewinterop.a_2.a(
                        factoryFunction,
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f),
                        null,
                        impl,
                        48,
                        4
                    )
                    Spacers.spacer(
                        impl,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.h(
                                androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f),
                                dividerHeight
                            ),
                            Colors.withAlpha((impl.consume(colorSchemeLocal) as ColorScheme).primary, 0.4f),
                            rectangle
                        )
                    )
                    // end(true) closes the node opened by startReusableNode and end(false) closes
                    // the outer replace group, so the ends must mirror the starts in reverse
                    // order.
                    impl.end(true)
                    impl.end(false)
                } else {
                    // Null data: a separate replace group draws a placeholder, with content used
                    // as its Modifier.
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-30493948)
                    impl.startReplaceGroup(1938681009)
                    var placeholder = impl.rememberedValue()
                    // AdPlaceholders.empty is stored on first composition and reused afterwards,
                    // with no change check.
                    if (placeholder === empty) {
                        placeholder = AdPlaceholders.empty
                        impl.updateRememberedValue(placeholder)
                    }
                    val placeholderContent = placeholder as CallableRef
                    impl.end(false)
                    PlaceholderView.content(
                        placeholderContent as Function3Lambda,
                        content as Modifier,
                        null,
                        impl,
                        6,
                        4
                    )
                    impl.end(false)
                }
            }
            else -> {
                // For the remaining kinds, content is read as a List whose element at page must be
                // an AzkarDetailConsume.
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                AzkarDetailContent.Sentences(
                    ((content as List<*>)[page] as AzkarDetailConsume).sentences,
                    composer,
                    0
                )
            }
        }
        return Unit
    }
}
