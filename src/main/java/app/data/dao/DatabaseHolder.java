/*
 * Carries one final AppDB_Impl reference, which DuaQuery reads each time it runs.
 */
package app.data.dao;

import com.pridatra.muslimprayer.data.database.AppDB_Impl;

public final class DatabaseHolder {
    public final AppDB_Impl database;

    public DatabaseHolder(AppDB_Impl database) {
        this.database = database;
    }
}
