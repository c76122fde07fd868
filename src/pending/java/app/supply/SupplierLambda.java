/*
 * Single Function0 class whose index selects one of many bodies. Cases 0 to 11, except 2, build
 * CallbackEntry, TarawihPerformStep or ResultEntry objects from arrays of encoded string pairs.
 * Case 7 nests a SupplierLambda(2), whose body sets SupplyState.counter to zero. Case 15 resets
 * the session controller, clears StateFlags.initialized and resets both SupplyState controllers.
 * Case 21 throws, and any index outside 0 to 21 returns a new ListState(0, 0).
 */
package app.supply;

import app.entries.CallbackEntry;
import app.flags.StateFlags;
import app.handlers.HandlerLambda;
import app.lazyinit.Lazy;
import app.list.ListState;
import app.locale.LocaleWrapper2;
import app.results.ResultEntry;
import app.session.SessionController;
import app.state.ScreenState;
import app.steps.TarawihPerformStep;

import com.facebook.internal.L_2;
import com.pridatra.muslimprayer.domain.model.Language;
import com.pridatra.muslimprayer.ui.activity.main.MainActivity;
import com.pridatra.muslimprayer.ui.screen.language.LanguageFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Function0 that runs the body selected by index.
public final class SupplierLambda implements Function0 {
    /**
     * Set once at construction; invoke switches on it at each call, so an instance always runs the
     * same body.
     */
    public final int index;

    public SupplierLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Each call builds a new entry. Cases 0 and 4 pass null for both handler arguments
                // with 30, while cases 5 and 6 pass lambdas with 10; these values go to
                // CallbackEntry unchanged.
                return new CallbackEntry(new Pair[]{new Pair<>("aW50ZXJfc3BsYXNoX2hpZ2g=",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzE4MDg4MjYyMTk=")}, null, null, 30);
            case 1:
                // Cases 1, 8, 9 and 10 pass two pairs in the order written; cases 3 and 11 pass
                // one.
                return new TarawihPerformStep(new Pair[]{new Pair<>("bmF0aXZlX3VuaW5zdGFsbF9oaWdo",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5Lzk5OTcyNjIyMTI="),
                        new Pair<>("bmF0aXZlX3VuaW5zdGFsbA==", "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzczNzEwOTg4NzY=")});
            case 2:
                // Writes shared static state. This is the body that case 7 hands to ResultEntry.
                SupplyState.counter = 0;
                return Unit.INSTANCE;
            case 3:
                return new TarawihPerformStep(new Pair[]{new Pair<>("bmF0aXZlX2V4aXQ=",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzU2MjY2MTI2NDg=")});
            case 4:
                return new CallbackEntry(new Pair[]{new Pair<>("aW50ZXJfc3BsYXNo",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5Lzk1NjU4NTc2NTk=")}, null, null, 30);
            case 5:
                return new CallbackEntry(new Pair[]{new Pair<>("aW50ZXJfaW5hcHA=",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ2NjYwNjExMzI=")}, new CallbackLambda(1), new HandlerLambda(2), 10);
            case 6:
                return new CallbackEntry(new Pair[]{new Pair<>("aW50ZXJfaW5hcHBfaGlnaA==",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzIwNTIzNjg3OTE=")}, new CallbackLambda(0), new HandlerLambda(1), 10);
            case 7:
                return new ResultEntry(new Pair[]{new Pair<>("cmV3YXJkX3ByZW1pdW1faXRlbXM=",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzM0NDc2NTAxMzU=")}, new SupplierLambda(2));
            case 8:
                return new TarawihPerformStep(new Pair[]{new Pair<>("bmF0aXZlX2xhbmd1YWdlX2hpZ2g=",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5Lzk2NDc3ODc3ODU="),
                        new Pair<>("bmF0aXZlX2xhbmd1YWdl", "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5NDIzODAwNzQ=")});
            case 9:
                return new TarawihPerformStep(new Pair[]{new Pair<>("bmF0aXZlX2xhbmd1YWdlX2FsdF9oaWdo",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzI5NTA1MTc0OTg="),
                        new Pair<>("bmF0aXZlX2xhbmd1YWdlX2FsdA==",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5Lzc3NTM2NTcxNTI=")});
            case 10:
                return new TarawihPerformStep(new Pair[]{new Pair<>("bmZzX29uYm9hcmRfaGlnaA==",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzcwMDYxMTg0NzY="),
                        new Pair<>("bmF0aXZlX2Z1bGxzY3Jfb25ib2FyZA==",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzU2MjQ3MDYwMDk=")});
            case 11:
                return new TarawihPerformStep(new Pair[]{new Pair<>("bmF0aXZlX2hvbWVfcGVybWlzc2lvbg==",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzgyOTM1ODc5NDA=")});
            case 12:
                // Cases 12 to 14 return a fresh ScreenState, Unit, and the language list from
                // Language.getLanguages2.
                return new ScreenState();
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Language.getLanguages2();
            case 15:
                {
                    int defaultValue = MainActivity.DEFAULT_VALUE;
                    String name = LocaleWrapper2.NAME;
                    ((SessionController) L_2.L().h.getValue()).reset();
                    // After the session controller reset, this clears the initialized flag and
                    // then resets the primary and secondary SupplyState controllers; only Unit is
                    // returned.
                    StateFlags.initialized = false;
                    SupplyState.getPrimaryController().reset();
                    SupplyState.getSecondaryController().reset();
                    return Unit.INSTANCE;
                }
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                // Case 18 is the only body that returns a Boolean; cases 13, 16, 17, 19 and 20
                // return Unit without side effects.
                return Boolean.TRUE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                // Index 21 always throws IllegalStateException instead of returning.
                throw new IllegalStateException("not init activity");
            default:
                {
                    Lazy lazy = LanguageFragment.lazyValue;
                    // Reached by any index above 21 or below 0; each call returns a new
                    // ListState(0, 0).
                    return new ListState(0, 0);
                }
        }
    }
}
