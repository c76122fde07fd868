/*
 * Builds a two-page permission onboarding screen and a standalone rationale dialog in Compose.
 * HandlePermissionRequest drives a pager that the user cannot swipe: page 0 asks for notifications
 * and page 1 for location, and ShowPermissionRationale draws each page using that page's own
 * permanently-denied flag from state. Confirm reports the page's permission through
 * onPermissionResult. Skipping page 0 moves to page 1, and skipping page 1 calls onDismiss(false).
 * PermissionDialogs.PermissionDialog shows the same texts in an AlertDialog, takes its Composer
 * explicitly and uses bits of defaults to pick location resources.
 */
package app.ui.effects

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.R
import app.theme.AppColors
import app.compose.FormattedText
import androidx.compose.foundation.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.DialogProperties
import app.compose.ResumeEffect
import app.compose.appTextStyle
import app.compose.noRippleClickable
import app.compose.roundedCorners
import kotlinx.coroutines.launch

/**
 * Shows permission rationale dialog content
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ShowPermissionRationale(
    modifier: Modifier,
    permission: PermissionType,
    isPermanentlyDenied: Boolean,
    onAllow: () -> Unit,
    onSkip: () -> Unit
) {
    // Items stack from the bottom with no gaps and align to the end edge. The semantics block
    // exposes the testTag values below as resource IDs for UI automation.
    Column(
        modifier = modifier.semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Bottom),
        horizontalAlignment = Alignment.End
    ) {
        // The notification picture takes 80% of the width and every other permission's picture
        // takes 70%.
        Image(
            painter = painterResource(permission.iconRes),
            contentDescription = null,
            modifier = G.G_2.b(
                Modifier.fillMaxWidth(if (permission == PermissionType.NOTIFICATION) 0.8f else 0.7f)
            ),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = stringResource(permission.titleRes),
            modifier = Modifier
                .padding(top = 32.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            color = AppColors.Heading,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        FormattedText(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            text = stringResource(permission.descriptionRes),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
        // The hint is anchored to the Box's bottom-end corner, so a short hint hugs the end side,
        // while TextAlign.Center applies only between its own wrapped lines.
        Box(
            modifier = G.G_2.b(Modifier.fillMaxWidth(1f)).padding(16.dp),
        ) {
            Text(
                stringResource(permission.hintRes),
                modifier = Modifier.align(Alignment.BottomEnd),
                color = Color(0xFF424143),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
        // This link has no fillMaxWidth, so the Column's End alignment puts it at the end edge.
        // Its tag is btnSkipPermissionL for location and btnSkipPermissionN otherwise, so tests
        // can tell the two pages apart while both stay composed.
        Text(
            stringResource(R.string.cancel),
            modifier = Modifier
                .padding(bottom = 14.dp)
                .testTag(if (permission == PermissionType.LOCATION) "btnSkipPermissionL" else "btnSkipPermissionN")
                .noRippleClickable { onSkip() },
            color = AppColors.Primary,
            style = appTextStyle(700, 16.sp)
        )
        // The outer paddings lie outside the coloured, clickable area. The final 12dp vertical
        // padding comes after background and noRippleClickable, so it falls inside both and makes
        // the button taller than its text. Moving it earlier would shrink the tappable blue area
        // to the text's height.
        Text(stringResource(if (isPermanentlyDenied) R.string.settings else R.string.next),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .fillMaxWidth(1f)
                .roundedCorners(12.dp)
                .testTag("nextOB")
                .background(AppColors.Primary, RectangleShape)
                .noRippleClickable { onAllow() }
                .padding(vertical = 12.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = appTextStyle(700, 18.sp)
        )
    }
}

/**
 * Handles the permission request pages
 */
@Composable
fun HandlePermissionRequest(
    state: PermissionScreenState,
    isPermanentlyDenied: Boolean,
    onPermissionResult: (PermissionType) -> Unit,
    onDismiss: (openDirectly: Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Start on the second page when notifications need no request
    val initialPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) 0 else 1
    // There are two pages: 0 is notification and 1 is location. For example, on API 32 the SDK
    // check fails and initialPage is 1. Pages only move forward, so page 0 is then never shown.
    val pagerState = rememberPagerState(initialPage = initialPage) { 2 }

    // This flag lives in a local var captured by the ResumeEffect callback, and it separates the
    // callback's first run from later ones.
    var resumed = remember { false }

    // The effect is keyed on isPermanentlyDenied. On a later run with that flag true, the pager
    // steps one page ahead, so from page 0 it animates to page 1.
    ResumeEffect(isPermanentlyDenied, null) {
        if (!resumed) {
            resumed = true
        } else if (isPermanentlyDenied) {
            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
        }
    }

    // Because userScrollEnabled is false, only the launches in this function change pages.
    // beyondViewportPageCount 2 keeps both pages composed.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize(1f)
            .background(Color.White, RectangleShape),
        beyondViewportPageCount = 2,
        userScrollEnabled = false
    ) { page ->
        val permission = if (page == 0) PermissionType.NOTIFICATION else PermissionType.LOCATION
        // Each page asks state for its own permanently-denied flag instead of using this
        // function's parameter, so one page can show "settings" while the other shows "next".
        ShowPermissionRationale(
            modifier = Modifier.fillMaxSize(1f),
            permission = permission,
            isPermanentlyDenied = state.isPermanentlyDenied(context, permission),
            onAllow = { onPermissionResult(permission) },
            onSkip = {
                if (page == 0) {
                    // Skipping notifications moves on to location, and skipping location closes
                    // the screen with onDismiss(false).
                    scope.launch { pagerState.animateScrollToPage(1) }
                } else {
                    onDismiss(false)
                }
            }
        )
    }
}

/** The rationale dialogs of the permission screen. */
object PermissionDialogs {
    /**
     * A rationale dialog, shown while [visible]. [openSettings] (Android wants a rationale: the
     * confirm goes to the app settings) names the confirm button "settings", else "next".
     * [titleRes], [messageRes] and [iconRes] default (mask bits 8, 16, 32 of [defaults]) to the
     * location texts and picture.
     */
    @JvmStatic
    fun PermissionDialog(
        visible: Boolean,
        openSettings: Boolean,
        cancelable: Boolean,
        titleRes: Int,
        messageRes: Int,
        iconRes: Int,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Each set bit swaps in one location resource on its own. For example, defaults = 40 (8 +
        // 32) gives the location title and icon but keeps the caller's messageRes.
        val title = if (defaults and 8 != 0) PermissionType.LOCATION.titleRes else titleRes
        val message = if (defaults and 16 != 0) PermissionType.LOCATION.descriptionRes else messageRes
        val icon = if (defaults and 32 != 0) PermissionType.LOCATION.iconRes else iconRes
        val content: @Composable () -> Unit = {
            if (visible) {
                // Nothing is composed while visible is false. Back press and outside taps dismiss
                // only when cancelable is true. Every dismiss path, including Cancel, calls
                // onDismiss.
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = {
                        TextButton(onClick = onConfirm) {
                            Text(stringResource(if (openSettings) R.string.settings else R.string.next))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
                    },
                    icon = { Image(painterResource(icon), null, Modifier.fillMaxWidth(0.3f)) },
                    title = { Text(stringResource(title)) },
                    text = { FormattedText(Modifier, stringResource(message), Color.Black, 15.sp, FontWeight.Normal, TextAlign.Center) },
                    properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable),
                )
            }
        }
        // content is invoked directly with the caller's composer and 1 as its second argument, so
        // it composes in place within the current composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
