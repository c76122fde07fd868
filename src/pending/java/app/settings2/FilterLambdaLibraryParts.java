/*
 * FilterLambdaLibraryParts is a Function0 that keeps a kind, a source, a showAll flag and an item,
 * and its invoke handles only kind 2. The second constructor fixes kind 2 with a ScopeResolver
 * source. The first takes any kind with an EditionList source, and invoke throws
 * IllegalStateException for every kind other than 2.
 */
package app.settings2;

// Kind 2 of FilterLambda and its constructor (a kotlin-reflect scope loader R8 merged into the
// class; kinds 0, 1 and 3, the Quran settings' lock tests, are in src/main/java). It needs
// kotlin-reflect's internals (resolve.*), and nothing in the app builds it; it stays here verbatim.

import com.pridatra.muslimprayer.domain.model.Compass;
import com.pridatra.muslimprayer.domain.model.quran.Edition;

import descriptors.ScopeKey;

import editions.EditionEntry;

import filters.ContentFilter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lists.EditionList;

import resolve.ResolvedScope;
import resolve.ResolverComponents;
import resolve.ResolverContext;
import resolve.ScopeResolver;

public final class FilterLambdaLibraryParts implements Function0 {
    public final Object source;
    public final boolean showAll;
    public final Object item;
    public final int kind;

    public FilterLambdaLibraryParts(boolean z, EditionList editionList, Object obj, int i) {
        this.kind = i;
        this.showAll = z;
        this.source = editionList;
        this.item = obj;
    }

    /**
     * This constructor alone sets kind 2, the only kind invoke accepts.
     */
    public FilterLambdaLibraryParts(ScopeResolver scopeResolver, boolean z, ContentFilter contentFilter) {
        this.kind = 2;
        this.source = scopeResolver;
        this.showAll = z;
        this.item = contentFilter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ScopeResolver scopeResolver = (ScopeResolver) this.source;
                // The scope is looked up by the resolver's context key; when none is found the
                // list stays null.
                ResolvedScope resolvedScope = scopeResolver.findScope((ScopeKey) scopeResolver.context.key);
                List list = null;
                if (resolvedScope != null) {
                    ResolverContext resolverContext = scopeResolver.context;
                    ContentFilter contentFilter = (ContentFilter) this.item;
                    boolean z = this.showAll;
                    // showAll picks loadAll over loadScope; both get the same filter, and the
                    // result is copied into a new list.
                    if (z) {
                        list = CollectionsKt.toList((Iterable) ((ResolverComponents) resolverContext.components).scopeLoader.loadAll(resolvedScope, contentFilter));
                    } else {
                        list = CollectionsKt.toList((Iterable) ((ResolverComponents) resolverContext.components).scopeLoader.loadScope(resolvedScope, contentFilter));
                    }
                }
                // A missing scope yields an empty list rather than null.
                return list == null ? CollectionsKt.emptyList() : list;
            default:
                throw new IllegalStateException("Unsupported kind " + this.kind);
        }
    }
}
