/*
 * Renders a string that carries HTML markup as Material3 text. AnnotatedString.fromHtml turns the
 * markup into styled spans before Text draws it.
 */
package app.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** A text whose string may carry simple HTML marks (<b>, <i>, <br>). */
@Composable
fun FormattedText(
    modifier: Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    textAlign: TextAlign,
) {
    // fromHtml runs on every composition of this function. The colour, size, weight and alignment
    // apply to the whole text, and styles from the markup take precedence where they overlap.
    Text(AnnotatedString.fromHtml(text), modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign)
}
