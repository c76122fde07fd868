/*
 * Shared Scope singleton that reports no class, variable or function names; each of these getters
 * returns Kotlin's empty set, and the other members come from BaseScope.
 */
package app.scope;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptyScope extends BaseScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public final Set getClassNames() {
        return SetsKt.emptySet();
    }

    @Override
    public final Set getVariableNames() {
        return SetsKt.emptySet();
    }

    @Override
    public final Set getFunctionNames() {
        return SetsKt.emptySet();
    }
}
