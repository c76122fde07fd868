/*
 * A click handler whose behaviour is chosen by variant. Every branch forwards the Juz's surah to
 * onSurahAction and does nothing when the Juz has no surah. Variant 0 sends the state's current
 * value as an int; every other variant sends a Boolean derived from the state.
 */
package app.compass.ui;

import androidx.compose.runtime.State;

import com.pridatra.muslimprayer.domain.model.quran.Juz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JuzSurahCallback implements Function0 {
    public final int variant;
    public final Juz juz;
    public final Function2 onSurahAction;
    public final State state;

    public JuzSurahCallback(Juz juz, Function2 function2, State state, int i) {
        this.variant = i;
        this.juz = juz;
        this.onSurahAction = function2;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The State is read at click time, not at construction, so the value sent is whatever the
        // state holds when the handler fires.
        switch (this.variant) {
            case 0:
                Juz juz = this.juz;
                if (juz.getSurah() != null) {
                    // In this branch the state must hold a Number, or the cast throws
                    // ClassCastException.
                    this.onSurahAction.invoke(juz.getSurah(), Integer.valueOf(((Number) this.state.getValue()).intValue()));
                }
                return Unit.INSTANCE;
            default:
                Juz juz2 = this.juz;
                // In this branch the state must hold a non-null Boolean, or the cast or the
                // unboxing throws.
                if (juz2.getSurah() != null) {
                    // Passes the inverse of the current state.
                    this.onSurahAction.invoke(juz2.getSurah(), Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
        }
    }
}
