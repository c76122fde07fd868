/*
 * Emits Compose UI by calling the Composer directly. For index 0 it opens a reusable layout node,
 * which it creates on first insertion and reuses afterwards. It writes the measure policy,
 * composition locals, key hash and modifier into that node, composes one child and closes the
 * node. For other indices it opens a keyed group, creates the value and closes the group. Every
 * start must be paired with its end, or the composer's group structure no longer matches. HANDLE
 * and SELECTION_MODE can be shared instances because the only state is index.
 */
package app.compose

import androidx.fragment.app.a0_2

import app.navdeeplink.CoroutineUtils
import app.graphics.BrushDefaults
import app.layout.BoxAlignments
import app.layout.SelectionMode
import app.modifier.Alignment
import app.modifier.ModifierCompanion
import app.node.ComposeNodeFactories
import app.runtime.ComposeNodeUpdater
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.theme.ShapeDefaults
import app.source.FirebaseSource

import com.facebook.appevents.m

/**
 * Composable lambda: index 0 draws a small rounded bar inside a full-width box,
 * any other index creates a [SelectionMode].
 */
class ComposeLambda(val index: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = when(index) {
        0 -> {
            // When the low two bits of changed equal 2 and the composer is skipping, nothing is
            // emitted again: the earlier output is kept by jumping to the end of the group.
            if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val modifierCompanion = ModifierCompanion.INSTANCE
                val modifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
                val measurePolicy = BoxAlignments.measurePolicy(Alignment.topStart, false)
                val composerImpl = composer as ComposerImpl
                val compoundKeyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = CoroutineUtils.materializeModifier(composer, modifier)
                val factory = ComposeNodeFactories.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                ComposeNodeUpdater.set(composer, locals, ComposeNodeFactories.setLocals)
                val setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash
                // The key hash is written on insertion, or when the remembered value differs from
                // the current hash, so an unchanged hash is not rewritten on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    a0_2.u(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(composer, materialized, ComposeNodeFactories.setModifier)
                FirebaseSource.render(composer, androidx.compose.foundation.a_2.b(m.n(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0f, 12, 1), 30), 3), ShapeDefaults.extraSmall), BrushDefaults.colorOf(4286151033L), BrushDefaults.rectangleShape))
                // Closes the node opened by startReusableNode; the child above must be composed
                // before this call.
                composerImpl.end(true)
            }
            Unit
        }
        else -> {
            val composerImpl = composer as ComposerImpl
            composerImpl.startGroup(1773576408)
            val selectionMode = SelectionMode()
            composerImpl.end(false)
            selectionMode
        }
    }

    companion object {
        @JvmField
        val HANDLE = ComposeLambda(0)

        @JvmField
        val SELECTION_MODE = ComposeLambda(1)
    }
}
