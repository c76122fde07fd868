/*
 * Shows a card for picking a whole-number count, with three preset tiles (33, 99, 100), a numeric
 * text field, and cancel and confirm actions. Two pieces of remembered state drive it: count holds
 * the chosen number and text holds what the user typed. A preset tile is highlighted only while
 * text is empty and count equals its value, and the field's box is highlighted whenever text is
 * non-empty. Tapping a preset sets count and clears text. Confirm reports the parsed text, or
 * count when the text does not parse, and then invokes onCancel.
 */
package app.ui.counter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.appTextStyle
import app.ui.modifier.appClickable

/**
 * initialCount only seeds the state on first composition, because the remember calls below take no
 * key, so later changes to the argument do not reset the selection. If initialCount is 33, 99 or
 * 100, that tile starts highlighted because text starts empty.
 */
@Composable
fun CounterContent(
    initialCount: Int,
    onCancel: () -> Unit,
    onConfirm: (Int) -> Unit
) {
    // This is the value that confirm falls back to. Presets write it directly, and the text field
    // writes it only when its input parses as an Int.
    var count by remember { mutableIntStateOf(initialCount) }
    // An empty string means no custom entry is active. Every selected check below tests this, so
    // typing anything turns off all preset highlights.
    var text by remember { mutableStateOf("") }

    // AppShapes.medium is used as a Shape for both clip and border, so each tile's fill and
    // outline share the same corners.
    val radius = AppShapes.medium
    // This can be null when no software keyboard controller is available, which is why every hide
    // call goes through ?. in this function.
    val keyboard = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White, RectangleShape)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 顶部：标题
        Text(
            text = stringResource(R.string.counter_title),
            color = AppColors.primary,
            style = appTextStyle(600, 18.sp),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
        )

        // 快速按钮：33 / 99
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 33 and 99 tiles share one layout. The 100 tile is built separately in the next
            // row so that it can sit beside the input field at equal weight.
            listOf(33, 99).forEach { v ->
                val selected = (count == v) && text.isEmpty()
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(radius)
                        .background(if (selected) AppColors.primary else Color.White, RectangleShape)
                        .border(
                            width = 0.6.dp,
                            color = AppColors.onSurface,
                            shape = radius
                        )
                        .appClickable {
                            // Hiding the keyboard and clearing focus first takes the cursor out of
                            // the text field, so it does not stay active after a preset is chosen.
                            keyboard?.hide()
                            focus.clearFocus()
                            count = v
                            // Clearing text is what lets the selected check pass. Without it, a
                            // tap after typing would set count but leave no tile highlighted.
                            text = ""
                        }
                        .padding(10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = v.toString(),
                        color = AppColors.onSurface,
                        style = appTextStyle(if (selected) 700 else 500, 18.sp)
                    )
                }
            }
        }

        // 快速按钮 100 与自定义输入
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This matches the check used for the 33 and 99 tiles. Typing "100" sets count to 100
            // but keeps this tile unhighlighted, because text is not empty.
            val selected = (count == 100) && text.isEmpty()
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clip(radius)
                    .background(if (selected) AppColors.primary else Color.White, RectangleShape)
                    .border(
                        width = 0.6.dp,
                        color = AppColors.onSurface,
                        shape = radius
                    )
                    .appClickable {
                        keyboard?.hide()
                        focus.clearFocus()
                        count = 100
                        text = ""
                    }
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "100",
                    color = AppColors.onSurface,
                    style = appTextStyle(if (selected) 700 else 500, 18.sp)
                )
            }
            // The custom-entry box is highlighted from text alone, not from count. The row's
            // IntrinsicSize.Min height, together with fillMaxHeight, makes it as tall as the 100
            // tile.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clip(radius)
                    .background(if (text.isNotEmpty()) AppColors.primary else Color.White, RectangleShape)
                    .border(
                        width = 0.6.dp,
                        color = AppColors.onSurface,
                        shape = radius
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Every keystroke is kept in text, but count only changes on a successful parse.
                // For example, typing "5" sets count to 5. Deleting back to "" leaves count at 5
                // with no tile highlighted. An input that does not parse, such as "99999999999",
                // which overflows Int, leaves count at its last parsed value.
                BasicTextField(
                    value = text,
                    onValueChange = { input ->
                        text = input
                        input.toIntOrNull()?.let { count = it }
                    },
                    modifier = Modifier,
                    textStyle = appTextStyle(500, 18.sp).copy(
                        color = AppColors.onSurface,
                        textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboard?.hide()
                        focus.clearFocus()
                    }),
                    cursorBrush = Brush.linearGradient(listOf(Color.Black, Color.Black)),
                    decorationBox = { innerTextField ->
                        innerTextField()
                    }
                )
            }
        }

        // 底部：取消 / 确定
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two bottom halves each take weight 1f, which centres the cancel and confirm
            // labels in equal-width columns.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the padded text is clickable, not the whole half of the row.
                Text(
                    text = stringResource(R.string.cl_text_cancel),
                    color = Color(0xFF333333),
                    style = appTextStyle(700, 12.sp),
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 10.dp)
                        .appClickable { onCancel() }
                )
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This sets no explicit text color, so the label's color comes from appTextStyle.
                Text(
                    text = stringResource(R.string.cl_text_sure),
                    style = appTextStyle(700, 12.sp),
                    modifier = Modifier
                        .clip(radius)
                        .background(AppColors.primary, RectangleShape)
                        .appClickable {
                            // Whenever text parses, onValueChange has already copied that number
                            // into count, so the two sides agree. The count fallback covers an
                            // empty or unparseable field; for example, "12a" typed after "12"
                            // confirms 12.
                            onConfirm(text.toIntOrNull() ?: count)
                            // onCancel also runs after a confirm, and always after onConfirm
                            // returns, so whatever onCancel does (such as closing the card)
                            // happens on both paths.
                            onCancel()
                        }
                        .padding(horizontal = 28.dp, vertical = 10.dp)
                )
            }
        }
    }
}
