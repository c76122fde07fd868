package G;

import androidx.compose.ui.Modifier;

/** RowScope.weight(1f) for a child of a Row emitted by hand, under its obfuscated name. */
public final class n0_2 {
    private n0_2() {}

    public static Modifier b(Modifier modifier) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
