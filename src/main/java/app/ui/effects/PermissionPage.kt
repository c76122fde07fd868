package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One page of the permission pager: the rationale page of [permission]. [granted] is read by the
 * caller's callbacks; the page itself looks the same either way ("next" goes on).
 */
@Composable
fun PermissionPage(
    modifier: Modifier,
    permission: PermissionType,
    granted: Boolean,
    onAllow: () -> Unit,
    onSkip: () -> Unit,
) {
    ShowPermissionRationale(modifier, permission, false, onAllow, onSkip)
}
