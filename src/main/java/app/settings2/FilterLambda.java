package app.settings2;

import com.pridatra.muslimprayer.domain.model.Compass;
import com.pridatra.muslimprayer.domain.model.quran.Edition;

import app.settings.model.EditionEntry;

import kotlin.jvm.functions.Function0;

import lists.EditionList;


/**
 * Predicate or loader chosen by kind; the second constructor always yields kind 2, and the first
 * is meant for kinds 0, 1 and 3 and up. Kind 2 and its constructor (a kotlin-reflect scope loader
 * R8 merged into the class) stand in FilterLambdaLibraryParts.java (src/pending/java).
 */
public final class FilterLambda implements Function0 {
    public final Object source;
    public final boolean showAll;
    public final Object item;
    public final int kind;

    public FilterLambda(boolean z, EditionList editionList, Object obj, int i) {
        this.kind = i;
        this.showAll = z;
        this.source = editionList;
        this.item = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // True only when showAll is off and the list lacks the entry's identifier.
                return Boolean.valueOf(!this.showAll && !((EditionList) this.source).contains(((EditionEntry) this.item).getIdentifier()));
            case 1:
                // Inverse test: true when showAll is on or the list already holds the edition.
                return Boolean.valueOf(this.showAll || ((EditionList) this.source).contains(((Edition) this.item).getIdentifier()));
            default:
                // Same rule as kind 0, but keyed by the compass code.
                return Boolean.valueOf(!this.showAll && !((EditionList) this.source).contains(((Compass) this.item).getCode()));
        }
    }
}
