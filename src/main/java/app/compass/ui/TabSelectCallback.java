/*
 * Handles a tap on one of three tabs. The tab comes from variant: 0 is SURAH, 1 is JUZ and any
 * other value is FAVORITES. The target ScreenState goes to onSelect only when it differs from the
 * state captured at construction.
 */
package app.compass.ui;

import app.state.ScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectCallback implements Function0 {
    public final int variant;
    /**
     * A snapshot taken when the callback is built; it is not re-read at click time, so a stale
     * value can still block or allow a call.
     */
    public final ScreenState current;
    public final Function1 onSelect;

    public TabSelectCallback(ScreenState screenState, Function1 function1, int i) {
        this.variant = i;
        this.current = screenState;
        this.onSelect = function1;
    }

    // Selects the tab for this variant unless it is already the current one.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Tapping the tab that is already current therefore produces no onSelect call at
                // all.
                if (this.current != ScreenState.SURAH) {
                    this.onSelect.invoke(ScreenState.SURAH);
                }
                return Unit.INSTANCE;
            case 1:
                if (this.current != ScreenState.JUZ) {
                    this.onSelect.invoke(ScreenState.JUZ);
                }
                return Unit.INSTANCE;
            default:
                if (this.current != ScreenState.FAVORITES) {
                    this.onSelect.invoke(ScreenState.FAVORITES);
                }
                return Unit.INSTANCE;
        }
    }
}
