/*
 * Stateless composable body, shared through INSTANCE, that renders a slot through
 * CrashReporter.renderSlot with fixed identifiers and the current display options from
 * SupplyState.
 */
package app.notification;

import app.supply.SupplyState;
import app.widgets.CrashReporter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
    public static final SlotContent INSTANCE = new SlotContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Composer composerImpl;
        // It jumps to the group end only when the low bits of the changed mask are 2 and the
        // composer is skipping; otherwise it renders.
        if ((((Number)changedArg).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            CrashReporter.renderSlot(null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=", "YmFubmVyX2NvbGxhcHNl", SupplyState.getDisplayOptions(), false, false, composer, 432, 49);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
