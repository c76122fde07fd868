/*
 * Holds a DatabaseHolder as azkarDAO and declares no methods of its own.
 */
package data.repository

import app.data.dao.DatabaseHolder

class AzkarRepository(
    val azkarDAO: DatabaseHolder
) {

}
