/*
 * Reads one emoji's entry out of an offset-linked binary table kept in the session client.
 * getTable follows offsets from the root list to the item's own table, and the code-point
 * accessors find that table's int vector and read from it.
 */
package app.text

import app.metadata.MetadataReader
import app.session.SessionLifecycleClient

/** One emoji of the metadata list kept in the client's mutex slot: its table and code points. */
class MetadataItem(val owner: SessionLifecycleClient, val index: Int) {

    fun getTable(): MetadataReader {
        val list = owner.mutex as MetadataReader
        val vectorSlot = list.offset(6) + list.position
        val vector = list.buffer.getInt(vectorSlot) + vectorSlot
        val element = vector + 4 + index * 4
        return MetadataReader(list.buffer, list.buffer.getInt(element) + element)
    }

    private fun codepointsVector(): Int {
        val table = getTable()
        val slot = table.offset(16)
        // A zero slot means the table has no code-point field, which getCodepointsLength reports
        // as length 0.
        if (slot == 0) return 0
        return table.buffer.getInt(slot + table.position) + slot + table.position
    }

    fun getCodepointsLength(): Int = codepointsVector().let { if (it == 0) 0 else getTable().buffer.getInt(it) }

    fun getCodepointAt(i: Int): Int = getTable().buffer.getInt(codepointsVector() + 4 + i * 4)
}
