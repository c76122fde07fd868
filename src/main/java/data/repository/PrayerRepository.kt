/*
 * Holds a QuranDaoProvider as prayerDAO and declares no methods of its own.
 */
package data.repository

import app.data.dao.QuranDaoProvider

class PrayerRepository(
    val prayerDAO: QuranDaoProvider
) {

}
