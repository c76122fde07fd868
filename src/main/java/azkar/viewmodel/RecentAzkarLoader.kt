/*
 * Restores the last read dua name and progress from SharedPreferences into view-model state. When
 * nothing is stored, the name is empty and the progress is -1.
 */
package azkar.viewmodel

internal class RecentAzkarLoader(
    private val viewModel: AzkarViewModel,
) {
    suspend fun load() {
        viewModel.recentAzkar.value =
            viewModel.preferenceStore().prefs.getString(
                "RECENT_AZKAR",
                "",
            ) ?: ""
        viewModel.progress.floatValue =
            viewModel.preferenceStore().prefs.getFloat(
                "RECENT_AZKAR_ID",
                -1f,
            )
    }
}
