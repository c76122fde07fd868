package layout;

import androidx.compose.ui.Modifier;

/** RowScope.weight(1f) for a child of a Row emitted by hand. */
public final class RowScopeHelper {
    private RowScopeHelper() {}

    public static Modifier weight(Modifier modifier) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }

    /** RowScope.weight(1f, fill). */
    public static Modifier weight(Modifier modifier, boolean fill) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1f, fill);
    }
}
