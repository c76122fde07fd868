/*
 * Lazily builds lists of ProtoMessage from the descriptor of a ProviderState, choosing by kind.
 * Kind 0 gives a two-element list of the primary and secondary messages; any other kind gives the
 * entries message when includeEntries is set and an empty list otherwise.
 */
package app.scope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import proto.ProtoMessage;

import app.ui.helpers2.BitMatrixWriter;

public final class ListProvider implements Function0 {
    public final ProviderState state;
    public final int kind;

    public ListProvider(ProviderState providerState, int i) {
        this.kind = i;
        this.state = providerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CollectionsKt.listOf((Object[]) new ProtoMessage[]{BitMatrixWriter.buildPrimaryMessage(this.state.descriptor), BitMatrixWriter.buildSecondaryMessage(this.state.descriptor)});
            default:
                ProviderState providerState = this.state;
                // listOfNotNull drops a null entries message, so the result then has zero elements
                // instead of holding a null.
                return providerState.includeEntries ? CollectionsKt.listOfNotNull(BitMatrixWriter.buildEntriesMessage(providerState.descriptor)) : CollectionsKt.emptyList();
        }
    }
}
