/*
 * Deferred click handler with three modes picked by kind. Kinds 0 and 1 run callback when
 * condition holds and target otherwise, and kind 0 first logs a reciter_click analytics event. Any
 * other kind passes the Surah and the negated condition to a two-argument callback. The Surah
 * constructor fixes kind 2, and the other constructor takes kind as an argument, which is why
 * callback is typed loosely as kotlin.Function.
 */
package app.settings2;

import app.util.AppUtils;

import com.pridatra.muslimprayer.domain.model.quran.Surah;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReciterClick implements Function0 {
    public final kotlin.Function callback;
    public final int kind;
    public final Object target;
    public final boolean condition;

    public ReciterClick(Function2 function2, Surah surah, boolean z) {
        this.kind = 2;
        this.callback = function2;
        this.target = surah;
        this.condition = z;
    }

    public ReciterClick(boolean z, Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.condition = z;
        this.callback = function0;
        this.target = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The event is logged before the branch, so it is recorded whichever callback
                // runs.
                AppUtils.logFirebaseEvent(null, "reciter_click");
                if (this.condition) {
                    ((Function0) this.callback).invoke();
                } else {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.condition) {
                    ((Function0) this.callback).invoke();
                } else {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
            default:
                // The condition is negated here, so a stored true reaches the callback as false.
                Boolean valueOf = Boolean.valueOf(!this.condition);
                ((Function2) this.callback).invoke((Surah) this.target, valueOf);
                return Unit.INSTANCE;
        }
    }
}
