package app.di

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the mosques near the stored location (LAST_LAT, LAST_LONG) into the view model's buffer,
 * nearest first as the search answers them, then ends the loading state.
 */
class MosquesLoader(private val viewModel: LocationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.preferenceStore()
        val mosques = viewModel.locationRepository.fetchMosquesNear("${store.getLastLatitude()},${store.getLastLongitude()}")
        viewModel.buffer.clear()
        viewModel.buffer.addAll(mosques)
        viewModel.locationState.value = false
    }
}
