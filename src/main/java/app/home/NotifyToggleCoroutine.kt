package app.home

import com.pridatra.muslimprayer.domain.model.NotifyTimeType

/**
 * Home's bell on a prayer row (HomeActionHandler kind 0): turns the reminder of [type] on or off in
 * TIMES_NOTIFY and in the view model's list that the rows read.
 */
class NotifyToggleCoroutine(
    private val enabled: Boolean,
    private val viewModel: PrayerViewModel,
    private val type: NotifyTimeType,
) {
    suspend fun invoke() {
        val store = viewModel.preferenceStore()
        val types = store.getNotifyTimes()
        types.remove(type)
        if (enabled) types.add(type)
        store.setNotifyTimes(types)
        viewModel.statusLocation.clear()
        viewModel.statusLocation.addAll(store.getNotifyTimes().map { it.name })
    }
}
