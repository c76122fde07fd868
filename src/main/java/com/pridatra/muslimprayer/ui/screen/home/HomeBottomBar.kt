package com.pridatra.muslimprayer.ui.screen.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import navigation.SelectionMode

/**
 * The Home screen's bottom bar: one item per SelectionMode, in declaration order. Tapping an item
 * hands its tab to [onTabClick] (Home's tab click handler, HomeResultHandler kind 1, which selects
 * it); tapping the selected one changes nothing.
 */
@Composable
fun HomeBottomBar(selectedTab: MutableState<SelectionMode>, onTabClick: (SelectionMode) -> Unit) {
    NavigationBar {
        for (mode in SelectionMode.entries) {
            NavigationBarItem(
                selected = selectedTab.value == mode,
                onClick = { if (selectedTab.value != mode) onTabClick(mode) },
                icon = { Icon(painterResource(mode.icon), contentDescription = null, modifier = Modifier.size(24.dp)) },
                label = { Text(stringResource(mode.titleRes)) },
            )
        }
    }
}
