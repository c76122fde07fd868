package app.ui.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Modifier calls under the names the Azkar list content (app.settings2.AzkarContentLambda) uses. */
object ModifierHelpers {
    /** The modifier made concrete for the node being emitted. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = B6.D0_2.A(composer, modifier)

    /** Modifier.clickable without ripple. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<Unit>, composer: Composer): Modifier = B6.D0_2.C(modifier, onClick, composer)

    /** Modifier.testTag(tag). */
    @JvmStatic
    fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
