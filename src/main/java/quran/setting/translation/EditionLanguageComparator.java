/*
 * Orders Edition objects by language using Kotlin's compareValues, which places a null language
 * before any non-null one.
 */
package quran.setting.translation;

import com.pridatra.muslimprayer.domain.model.quran.Edition;

import java.util.Comparator;

public final class EditionLanguageComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Edition) obj).getLanguage(), ((Edition) obj2).getLanguage());
    }
}
