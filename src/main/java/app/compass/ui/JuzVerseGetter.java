/*
 * Lazily returns one of the Juz's verse bounds: variant 0 gives the start verse and any other
 * value gives the end verse.
 */
package app.compass.ui;

import com.pridatra.muslimprayer.domain.model.quran.Juz;

import kotlin.jvm.functions.Function0;

public final class JuzVerseGetter implements Function0 {
    public final int variant;
    public final Juz juz;

    public JuzVerseGetter(Juz juz, int i) {
        this.variant = i;
        this.juz = juz;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The Juz is asked on each invoke, not when the getter is built.
        switch (this.variant) {
            case 0:
                return this.juz.getStartVerse();
            default:
                return this.juz.getEndVerse();
        }
    }
}
