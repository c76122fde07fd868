/*
 * Exposes ComposeUiNode's node factory and its property setters as static fields, for code that
 * emits layout nodes by hand: b creates the node, and c, d, e and f store the modifier, locals,
 * measure policy and key hash.
 */
package J0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters (what ComposeNode's inline body uses) under their obfuscated names. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class k_2 {
    private k_2() {}

    // Raw casts widen the typed lambdas to Object parameters, so a wrong node or value type fails
    // only when invoked.
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> c = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
