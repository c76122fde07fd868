package com.pridatra.muslimprayer.ui.screen.azkar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import azkar.viewmodel.AzkarViewModel
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.AzkarConsume
import kotlinx.coroutines.CoroutineScope

/** The Azkar screen's top bar: a back arrow and the title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AzkarTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.text_azkar)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        },
    )
}

/**
 * The Azkar list: a search field over the dua chapters the view model loaded (filtered by its
 * search query), each with how many of its duas were read.
 */
@Composable
fun AzkarContent(
    paddingValues: PaddingValues,
    viewModel: AzkarViewModel,
    coroutineScope: CoroutineScope,
) {
    // ActionLambda 15 filters the view model's AzkarConsume list by the search query.
    @Suppress("UNCHECKED_CAST")
    val items = viewModel.filteredItems.value as List<AzkarConsume>
    Column(Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp)) {
        OutlinedTextField(
            value = viewModel.searchQuery.value,
            onValueChange = { viewModel.searchQuery.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { Text(stringResource(R.string.text_search)) },
        )
        LazyColumn(Modifier.fillMaxWidth()) {
            items(items) { azkar ->
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(azkar.duaNameEntity.chapName ?: azkar.duaNameEntity.duaName ?: "")
                    if (azkar.listChap.isNotEmpty()) {
                        LinearProgressIndicator(
                            progress = { azkar.chapSeen.toFloat() / azkar.listChap.size },
                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        )
                    }
                }
            }
        }
    }
}
