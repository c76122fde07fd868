package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScope for children of a Box emitted by hand: a.a(modifier, alignment) is BoxScope.align. */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {}

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
