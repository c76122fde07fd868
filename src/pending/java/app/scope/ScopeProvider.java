/*
 * Deferred scope helper selected by kind. Kind 0 invokes the provider and unwraps a ScopeWrapper
 * result to its worker scope, returning any other Scope unchanged. Any other kind turns the
 * provider's Iterable result into a Set, which drops duplicates.
 */
package app.scope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ScopeProvider implements Function0 {
    public final Function0 provider;
    public final int kind;

    public ScopeProvider(Function0 function0, int i) {
        this.kind = i;
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) this.provider.invoke();
                if (scope instanceof ScopeWrapper) {
                    return ((ScopeWrapper) scope).getWorkerScope();
                }
                return scope;
            default:
                return CollectionsKt.toSet((Iterable) ((Function0) this.provider).invoke());
        }
    }
}
