/*
 * Gives a text's links accessible labels and opens the link under a tap, with the job chosen by
 * kind. Kind 0 reads payload as a list of annotated ranges and labels each one "Link (…)", with a
 * SelectionClickHandler built from onLink and handler. Any other kind reads payload as a state
 * holding layout coordinates and maps a tap position to a text offset. That path opens a "url"
 * annotation at the offset through onLink, or through handler when onLink is null.
 */
package linkaccess

import K0.o0_2
import Q0.a_2
import Q0.i_2
import Q0.j_2
import Q0.v_2
import S0.E_2
import S0.f_2
import app.map.listeners.SelectionClickHandler
import q0.c_2
import androidx.compose.runtime.MutableState

class LinkSemanticsAction(
    private val payload: Any,
    private val text: f_2,
    private val onLink: ((String) -> Unit)?,
    private val handler: o0_2,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p: Any): Any {
        return when (kind) {
            0 -> annotate(p as j_2, payload as List<S0.d_2<*>>)
            else -> onTap(p as c_2, payload as MutableState<*>)
        }
    }

    // One link gets a click action, several links get one custom action each.
    private fun annotate(
        semantics: j_2,
        ranges: List<S0.d_2<*>>,
    ) {
        if (ranges.size == 1) {
            val link = ranges[0]
            // The range bounds b and c cut the sub-sequence, and its b property supplies the text
            // shown inside the label.
            val label = "Link (${text.subSequence(link.b, link.c).b})"
            v_2.e(semantics, 0)
            // The single-link case hands the whole list to a handler of kind 4. The multi-link
            // case builds one handler of kind 5 per range.
            semantics.c(i_2.b, a_2(label, SelectionClickHandler(ranges, onLink, handler, 4)))
        } else {
            val uriHandler = handler
            val items = ranges.map {
                val item = text.subSequence(it.b, it.c)
                Q0.d_2("Link (${item.b})", SelectionClickHandler(it, onLink, uriHandler, 5))
            }
            i_2.v.a(semantics, items)
        }
    }

    // Opens the "url" annotation under the tapped position, if any.
    private fun onTap(position: c_2, layoutCoords: MutableState<*>) {
        // If the state still holds null, the tap is dropped with no effect.
        val coords = layoutCoords.value as E_2?
        if (coords != null) {
            val index = coords.b.e(position.a)
            // Only the first annotation that text.c returns for the collapsed range at this offset
            // is checked. Any others are ignored.
            val link = text.c(index, index).firstOrNull()
            if (link != null && link.d == "url") {
                val uri = link.a as String
                // When onLink is supplied it takes priority, and handler is used only when onLink
                // is null.
                if (onLink != null) {
                    onLink.invoke(uri)
                } else {
                    handler.a(uri)
                }
            }
        }
    }
}
