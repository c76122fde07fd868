/*
 * Holds the azkar screen state: Compose state for the recent dua name, progress and search text, a
 * snapshot list of names, and a StateFlow of dua details. Construction starts three independent
 * coroutines through BaseViewModel.launch. One restores the recent dua from preferences. One fills
 * azkarItems with names grouped by chapter, and its failures are logged by AzkarErrorHandler kind
 * 0. One fills dataFlow with the details.
 */
package azkar.viewmodel

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.ActionLambda
import app.data.repository.AzkarRepository
import com.pridatra.muslimprayer.domain.model.AzkarConsume
import com.pridatra.muslimprayer.domain.model.AzkarDetailConsume
import continuation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AzkarViewModel(
    val azkarRepository: AzkarRepository,
) : BaseViewModel() {
    val recentAzkar = mutableStateOf("")
    val progress = mutableFloatStateOf(0.0f)
    val searchQuery = mutableStateOf("")
    val azkarItems = SnapshotStateList<AzkarConsume>()
    val filteredItems = derivedStateOf(
        ActionLambda(this, 15)
    )
    val dataFlow = MutableStateFlow(emptyList<AzkarDetailConsume>())
    val flow = dataFlow.asStateFlow()
    /** The dua details the reading screen pages through: [flow] under the name it reads. */
    val todayAzkar get() = flow
    /**
     * Starts at -1. SelectAzkarContinuation sets it to the chosen dua's id, or back to -1 when
     * that id is null.
     */
    val recentId = mutableFloatStateOf(-1f)

    init {
        launch({
            RecentAzkarLoader(this@AzkarViewModel).load()
        })
        launch({
            LoadAzkarNamesCoroutine(this@AzkarViewModel).load()
        }, { error ->
            AzkarErrorHandler(0, error, this@AzkarViewModel).handle()
        })
        launch({
            UpdateDetailsFlowCoroutine(this@AzkarViewModel).run()
        })
    }
}
