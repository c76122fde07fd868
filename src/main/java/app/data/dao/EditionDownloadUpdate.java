/*
 * Supplies SQL setting edition.downloaded for one identifier; bind the downloaded value first and
 * the identifier second.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import statement.SharedStatement;

public final class EditionDownloadUpdate extends SharedStatement {
    @Override
    public final String createQuery() {
        return "update edition set downloaded=? where identifier=?";
    }
    public EditionDownloadUpdate(RoomDatabase database) {
        super(database);
    }
}
