/*
 * Runs the by-id dua lookup on the IO dispatcher and suspends the caller until its state and
 * preference writes finish.
 */
package azkar.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAzkarByIdLauncher(
    private val viewModel: AzkarViewModel,
    private val duaId: Int,
) {
    suspend fun launch() {
        withContext(Dispatchers.IO) {
            LoadAzkarByIdCoroutine(viewModel, duaId).load()
        }
    }
}
