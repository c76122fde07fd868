/*
 * Holds a database and builds both adapters from it once, at construction, for PrayerCallable
 * kinds 2 and 3.
 */
package app.data.dao

import com.pridatra.muslimprayer.data.database.AppDB_Impl

class PrayerDaoHolder(
    val database: AppDB_Impl
) {
    val insertAdapter: MultiTableInsert = MultiTableInsert(database, 0)
    val deleteAdapter: EditionDownloadUpdate = EditionDownloadUpdate(database)
}
