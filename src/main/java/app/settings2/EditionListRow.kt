package app.settings2

import app.language.TarawihPerformStep
import com.pridatra.muslimprayer.domain.model.quran.Edition
import lists.EditionList

/**
 * The item content of the translation editions' list (EditionListContent): the edition at the
 * index in an EditionRowContent row. It is unlocked when [showAll] (premium) or its identifier is
 * in [keys] (FilterLambda kind 1); a tap on a locked row names it and runs [onLockedClick], the
 * switch of an unlocked one hands it to [onChoose].
 */
class EditionListRow(
    val items: List<*>,
    val keys: Any?,
    val onChoose: Function1<*, *>,
    val onLockedClick: () -> Unit,
    val showAll: Boolean
) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val edition = items[index as Int] as Edition
        val unlocked = FilterLambda(showAll, keys as EditionList, edition, 1).invoke() as Boolean
        EditionRowContent(
            unlocked, TarawihPerformStep(4, edition, onLockedClick) as () -> Unit, edition,
            TarawihPerformStep(3, onChoose, edition) as () -> Unit
        ).invoke(scope, composer, 0)
    }
}
