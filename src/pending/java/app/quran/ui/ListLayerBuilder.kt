/*
 * Acts as one of two kinds of lambda depending on kind: kind 0 fills a LazyListScope with
 * SurahDetailItem rows from a State holding a list, and every other kind is a graphics layer block
 * that moves content vertically by a State holding a number. The receiver passed in must match
 * kind, or the cast throws ClassCastException.
 */
package app.quran.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.common.KeyLambda
import app.keys.KeySelectors
import app.surah.ContentTypeLambda

class ListLayerBuilder(
    private val state: State<*>,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                with(p1 as LazyListScope) {
                    val value = state.value as List<*>
                    val keySelector = KeySelectors(10)
                    val rows = SurahDetailItem(value, 0)
                    items(
                        value.size,
                        key = KeyLambda(26, keySelector, value),
                        contentType = ContentTypeLambda(value, 2)
                    ) { page ->
                        rows.Content(page)
                    }
                }
            }

            1 -> {
                with(p1 as GraphicsLayerScope) {
                    translationY = (state.value as Number).toFloat()
                    // Alpha is forced to fully opaque only in this kind.
                    alpha = 1.0f
                }
            }

            2 -> {
                with(p1 as GraphicsLayerScope) {
                    // toInt drops the fraction first, so 12.7 moves by 12 and -3.9 by -3.
                    translationY = (state.value as Number).toInt().toFloat()
                }
            }

            else -> {
                with(p1 as GraphicsLayerScope) {
                    translationY = (state.value as Number).toFloat()
                }
            }
        }
    }
}
