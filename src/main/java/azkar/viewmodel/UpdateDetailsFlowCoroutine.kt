/*
 * Loads all dua details on IO, then publishes them to dataFlow as one list, so collectors of flow
 * and todayAzkar get a single update.
 */
package azkar.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateDetailsFlowCoroutine(private val viewModel: AzkarViewModel) {
    suspend fun run() {
        val state = viewModel.dataFlow
        val details = withContext(Dispatchers.IO) {
            LoadDuaDetailsCoroutine(viewModel).load()
        }
        state.value = details
    }
}
