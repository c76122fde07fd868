/*
 * Composable callback that renders one of three item types, chosen by kind, with the same enabled
 * and selected state and the same two click callbacks. Kind 0 draws an EditionItem, kind 1 an
 * EditionEntry and any other kind a Compass, so target must match the type its kind expects or the
 * cast fails. Every branch also passes the composer and an updated flags value, and every branch
 * returns Unit.
 */
package app.settings2;

import app.input.AppUtils;

import com.pridatra.muslimprayer.domain.model.Compass;

import compass.CompassRenderer;

import editions.EditionEntry;
import editions.EditionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import state.ComposeNodeUpdater;
import state.Composer;

public final class ComposableAction implements Function2 {
    public final Object target;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;
    public final int kind;

    public ComposableAction(Object obj, boolean z, boolean z2, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // The stored flags are ORed with 1 before ComposeNodeUpdater.updateFlags, so bit 0
                // is always set on input; for example, flags 4 goes in as 5.
                int intValue2 = ComposeNodeUpdater.updateFlags(this.flags | 1);
                EditionItem editionItem = (EditionItem) this.target;
                Function0 function0 = this.onClick;
                Function0 onLongClick = this.onLongClick;
                boolean z = selected;
                AppUtils.renderEditionItem(editionItem, this.enabled, z, function0, onLongClick, composer, intValue2);
                break;
            case 1:
                int intValue3 = ComposeNodeUpdater.updateFlags(this.flags | 1);
                EditionEntry editionEntry = (EditionEntry) this.target;
                Function0 onClick = this.onClick;
                Function0 onLongClick2 = this.onLongClick;
                boolean z2 = selected;
                AppUtils.renderEditionEntry(editionEntry, this.enabled, z2, onClick, onLongClick2, composer, intValue3);
                break;
            default:
                int intValue4 = ComposeNodeUpdater.updateFlags(this.flags | 1);
                CompassRenderer.render((Compass) this.target, this.enabled, selected, this.onClick, this.onLongClick, composer, intValue4);
                break;
        }
        return Unit.INSTANCE;
    }
}
