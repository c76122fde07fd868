/*
 * Re-invokes StringResources.ContentBlock with the stored content and the saved changed mask with
 * its low bit set. The composer comes from the first argument, and the second argument is only
 * unboxed.
 */
package app.shimmer;

import content.ComposableFunction3;
import resources.StringResources;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsComposable implements Function2 {
    public final ComposableFunction3 content;
    public final int changed;

    public ChangedFlagsComposable(ComposableFunction3 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // A saved mask of 0 reaches updateFlags as 1.
        int j = ComposeNodeUpdater.updateFlags(this.changed | 1);
        StringResources.ContentBlock(this.content, composer, j);
        return Unit.INSTANCE;
    }
}
