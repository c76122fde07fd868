package azkar.viewmodel

import app.model.DuaNameEntity
import com.pridatra.muslimprayer.domain.model.AzkarConsume

/**
 * Turns the dua names grouped by chapter into one AzkarConsume per chapter: its first name, all
 * its names, and how many of them were already read (uids in the CHAP_READ set).
 */
internal class BuildAzkarNamesCoroutine(
    private val viewModel: AzkarViewModel,
    private val grouped: Map<Int?, List<DuaNameEntity>>,
) {
    fun load(): List<AzkarConsume> {
        val read = viewModel.preferenceStore().getReadChapters()
        return grouped.values.filter { it.isNotEmpty() }.map { names ->
            AzkarConsume(
                duaNameEntity = names.first(),
                listChap = names,
                chapSeen = names.count { read.contains(it.uid.toString()) },
            )
        }
    }
}
