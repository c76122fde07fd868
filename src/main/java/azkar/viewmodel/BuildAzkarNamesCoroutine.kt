package azkar.viewmodel

import app.model.DuaNameEntity
import com.pridatra.muslimprayer.domain.model.AzkarConsume

/**
 * Turns the dua names grouped by chapter into one AzkarConsume per chapter: its entry (the first
 * name, named after the chapter, as the list shows it and the search matches it), all its names,
 * and how many of them were already read (uids in the CHAP_READ set).
 */
internal class BuildAzkarNamesCoroutine(
    private val viewModel: AzkarViewModel,
    private val grouped: Map<Int?, List<DuaNameEntity>>,
) {
    fun load(): List<AzkarConsume> {
        val read = viewModel.preferenceStore().getReadChapters()
        return grouped.values.filter { it.isNotEmpty() }.map { names ->
            val first = names.first()
            AzkarConsume(
                duaNameEntity = first.copy(duaName = first.chapName),
                listChap = names,
                chapSeen = names.count { read.contains(it.uid.toString()) },
            )
        }
    }
}
