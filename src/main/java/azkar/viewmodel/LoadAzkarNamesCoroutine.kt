/*
 * Loads the grouped dua names and builds the screen items from them, each step on IO. Once both
 * finish, the items are appended to azkarItems from the calling context. Calling it again appends
 * the items again.
 */
package azkar.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAzkarNamesCoroutine(
    private val viewModel: AzkarViewModel,
) {
    suspend fun load() {
        val grouped = withContext(Dispatchers.IO) {
            DuaNamesByGroupCoroutine(viewModel).load()
        }
        val items = withContext(Dispatchers.IO) {
            BuildAzkarNamesCoroutine(viewModel, grouped).load()
        }
        viewModel.azkarItems.addAll(items)
    }
}
