/*
 * Composable callback that draws a screen or an icon for a stored Modifier, chosen by kind: 0
 * draws the surah list screen, 1 the common AppUtils screen and anything else an icon. Each branch
 * ORs bit 0 into the stored flags, passes the result through ComposeNodeUpdater.updateFlags
 * together with the composer, and returns Unit.
 */
package app.settings2;

import common.AppUtils;

import app.ads.ui.IconComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.Modifier;

import state.ComposeNodeUpdater;
import state.Composer;

import app.ui.helpers2.UiUtils;

public final class ContentLambda implements Function2 {
    public final Modifier state;
    public final int flags;
    public final int kind;

    public ContentLambda(Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.state = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                int intValue = ComposeNodeUpdater.updateFlags(this.flags | 1);
                UiUtils.renderSurahListScreen(this.state, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ComposeNodeUpdater.updateFlags(this.flags | 1);
                AppUtils.renderScreen(this.state, composer, intValue2);
                return Unit.INSTANCE;
            default:
                int intValue3 = ComposeNodeUpdater.updateFlags(this.flags | 1);
                IconComposable.renderIcon(this.state, composer, intValue3);
                return Unit.INSTANCE;
        }
    }
}
