/*
 * Holds the azkar data source for callers and defines no behavior.
 */
package app.data.repository

import data.repository.AzkarDataSource

class AzkarRepository(
    val azkarDataSource: AzkarDataSource
)
