/*
 * Hands Column's measure policy to code that lays out a column by hand. Compose's ColumnKt builds
 * it from the vertical arrangement and horizontal alignment, and the composer and changed mask are
 * passed straight through.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of Column (what Column's inline body asks for). */
public final class BoxLayoutHelper {
    private BoxLayoutHelper() {}

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
