/*
 * Builds two composable content lambdas: one renders the permission onboarding pages of a pager,
 * the other renders the list for the selected drawer tab. On the notification page, continuing
 * either moves the pager to page 1 and starts ad setup through a coroutine in the given scope, or
 * calls onNotificationRequest when the grant is missing. The location page only forwards to
 * onLocationRequest. The tab renderer picks the list by DrawerTab and shows a spinner or a
 * no-results text while a filtered list is empty.
 */
package app.ui.effects

import G.G_2
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui.compose.appTextStyle
import app.ui.lists.allEntries
import app.ui.tabs.DrawerTab
import app.ui.tabs.favoriteEntries
import app.ui.tabs.prayerTimeEntries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.pridatra.muslimprayer.R
import permissionui.PermissionUiState

// Page 0 asks for the notification permission, every other page for the location permission.
fun permissionPagerContent(
    state: PermissionUiState,
    onLocationRequest: (Boolean) -> Unit,
    scope: CoroutineScope,
    pagerState: PagerState,
    context: Context,
    onNotificationRequest: (Boolean) -> Unit,
): @Composable PagerScope.(Int) -> Unit = { page ->
    if (page == 0) {
        // Centres the notification page vertically with no extra gap between children.
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The second callback moves the pager on and starts ad setup whether or not the
            // permission was granted.
            PermissionPage(
                G_2.b(Modifier.fillMaxWidth()),
                PermissionType.NOTIFICATION,
                state.notificationGranted.value,
                {
                    // The grant is read when the callback fires, so a grant that arrived after the
                    // page was composed still lets the pager move on.
                    if (state.notificationGranted.value) {
                        scope.launch { ContextInitTaskCoroutine(pagerState, context) }
                    } else {
                        // Without the grant the pager is not scrolled here; only
                        // onNotificationRequest(true) runs.
                        onNotificationRequest(true)
                    }
                },
                { scope.launch { ContextInitCoroutine(pagerState, context) } },
            )
        }
    } else {
        // The first callback passes true (allow: the callee asks Android unless the grant is
        // already there). The second always passes false.
        PermissionPage(
            Modifier.fillMaxSize(),
            PermissionType.LOCATION,
            state.locationGranted.value,
            { onLocationRequest(true) },
            { onLocationRequest(false) },
        )
    }
}

// While a result list is empty, a blank query shows a loading indicator and any other query a "no results" text.
fun tabContent(
    prayerTimeItems: List<Any?>,
    allItems: List<Any?>,
    onItemClick: (Any?, Any?) -> Unit,
    onItemAction: (Any?, Any?) -> Unit,
    favoriteItems: List<Any?>,
    query: State<String>,
): @Composable AnimatedContentScope.(DrawerTab) -> Unit = { tab ->
    when (tab) {
        DrawerTab.PRAYERTIMES -> {
            if (prayerTimeItems.isEmpty()) {
                // isEmpty tests length, so a query of only spaces counts as typed: an empty list
                // with query "  " shows the no-results text, not the spinner.
                if (query.value.isEmpty()) {
                    CircularProgressIndicator()
                } else {
                    Text(
                        text = stringResource(R.string.no_result),
                        color = AppColors.subtleText,
                        style = appTextStyle(400, 14.sp),
                    )
                }
            } else {
                // Rows fill the space from the top with 6 dp between them and 12 dp of padding
                // after the last one.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top),
                ) {
                    prayerTimeEntries(prayerTimeItems, allItems, onItemClick, onItemAction)
                }
            }
        }

        // Same empty-list rules as the prayer-times tab, applied to favoriteItems and the same
        // shared query state.
        DrawerTab.FAVORITES -> {
            if (favoriteItems.isEmpty()) {
                if (query.value.isEmpty()) {
                    CircularProgressIndicator()
                } else {
                    Text(
                        text = stringResource(R.string.no_result),
                        color = AppColors.subtleText,
                        style = appTextStyle(400, 14.sp),
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top),
                ) {
                    favoriteEntries(favoriteItems, allItems, onItemClick, onItemAction)
                }
            }
        }

        // No empty check here: an empty allItems renders an empty LazyColumn, with neither spinner
        // nor no-results text.
        DrawerTab.ALL -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top),
            ) {
                allEntries(allItems, onItemClick, onItemAction)
            }
        }
    }
}
