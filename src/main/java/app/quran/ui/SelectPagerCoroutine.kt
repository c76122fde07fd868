/*
 * Handles one emitted pager value: invoke converts it to an Int, create stores it in page on a
 * fresh copy, and invokeSuspend uses it as an index into pagers. The SurahPager found there
 * becomes QuranPagerState.selectedPager, and its surah id is passed to onSelected. The body never
 * suspends.
 */
package app.quran.ui

import app.base.CoroutineContinuation
import app.collections.ImmutableItems
import app.common.Helpers
import app.coroutine.SuspendLambda
import coroutine.CoroutineSingletons
import com.pridatra.muslimprayer.domain.model.quran.SurahPager

class SelectPagerCoroutine(
    val pagers: ImmutableItems,
    val onSelected: Function1<Int, Unit>,
    uCont: CoroutineContinuation?,
) : SuspendLambda(2, uCont), Function2<Any?, CoroutineContinuation?, Any?> {
    /**
     * Index of the pager to select, set only by create.
     */
    var page: Int = 0
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return SelectPagerCoroutine(
            pagers,
            onSelected,
            completion
        ).also {
            it.page = (value as Number).toInt()
        }
    }

    override fun invoke(
        p1: Any?,
        p2: CoroutineContinuation?
    ): Any? {
        val index = (p1 as Number).toInt()
        return (create(
            index,
            p2 as CoroutineContinuation
        ) as SelectPagerCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pages: List<*> = pagers
        CoroutineSingletons.COROUTINE_SUSPENDED
        Helpers.throwOnFailure(result)
        val index = page
        // An index outside pagers or an element that is not a SurahPager is caught; if onSelected
        // throws, selectedPager has already been set.
        try {
            // selectedPager.value = pages[index]
            val pager = pages[index] as SurahPager
            QuranPagerState.selectedPager.value = pager
            val id = (pages[index] as SurahPager).surah.id
            onSelected.invoke(id)
        } catch (e: Exception) {
            // A failed selection is ignored.
        }
        return Unit
    }
}
