package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string resource with this id. */
@Composable
fun Int.resString(): String = stringResource(this)
