/*
 * Supplies insert SQL for one of four tables and binds one object into it, with a kind fixed at
 * construction choosing both the statement text and the object type that bind expects. Kind 0
 * writes SurahDetailEntity rows into surah_detail and replaces conflicting rows. Kinds 1, 2 and
 * any other value write DependencyEntry, WorkNameEntry and WorkTagEntry rows into Dependency,
 * WorkName and WorkTag, skipping rows that conflict. createQuery and bind switch on the same
 * field, so the placeholder positions in one line up with the bind indexes in the other.
 */
package app.data.dao;

import app.model.SurahDetailEntity;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import persistence.InsertAdapter;

import worker.DependencyEntry;
import worker.WorkNameEntry;
import worker.WorkTagEntry;

public final class MultiTableInsert extends InsertAdapter {
    /**
     * Read by both createQuery and bind; every value other than 0, 1 and 2 selects WorkTag, so an
     * out-of-range kind targets that table rather than failing.
     */
    public final int kind;

    public MultiTableInsert(RoomDatabase database, int kind) {
        super(database);
        this.kind=kind;
    }
    @Override
    public final String createQuery() {
        String createQuery;
        switch (kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, while any other id is stored as
                // given; OR REPLACE lets a row that conflicts on a unique or primary key overwrite
                // the existing row.
                createQuery = "INSERT OR REPLACE INTO `surah_detail` (`id`,`surahID`,`indexVerse`,`indexAudio`,`text`,`edition`) VALUES (nullif(?, 0),?,?,?,?,?)";
                break;
            case 1:
                // OR IGNORE skips a row that violates a constraint instead of aborting the
                // statement; the same applies to WorkName and WorkTag below.
                createQuery =  "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
                break;
            case 2:
                createQuery =  "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
                break;
            default:
                createQuery =  "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
        return createQuery;
    }

    /**
     * Casts object to the type that matches kind, so passing a WorkNameEntry to a kind 0 adapter,
     * for example, throws ClassCastException before anything is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch (kind) {
            case 0:
                SurahDetailEntity entity = (SurahDetailEntity) object;
                // Placeholders are 1-based: the id goes to slot 1, where nullif maps 0 to NULL,
                // the numeric fields use bindLong, and text and edition use bindString.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSurahID());
                statement.bindLong(3, entity.getIndexVerse());
                statement.bindLong(4, entity.getIndexAudio());
                statement.bindString(5, entity.getText());
                statement.bindString(6, entity.getEdition());
                break;
            case 1:
                DependencyEntry value = (DependencyEntry) object;
                String dependentId = value.workSpecId;
                // Null string fields are bound explicitly as SQL NULL, in the same way for both
                // columns in each of kinds 1 to 3.
                if (dependentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dependentId);
                }
                String prerequisiteId = value.prerequisiteId;
                if (prerequisiteId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, prerequisiteId);
                }
                break;
            case 2:
                WorkNameEntry name = (WorkNameEntry) object;
                String workName = name.name;
                if (workName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, workName);
                }
                String nameWorkSpecId = name.workSpecId;
                if (nameWorkSpecId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, nameWorkSpecId);
                }
                break;
            default:
                WorkTagEntry workTag = (WorkTagEntry) object;
                String tag = workTag.tag;
                if (tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tag);
                }
                String tagWorkSpecId = workTag.workSpecId;
                if (tagWorkSpecId == null) {
                    statement.bindNull(2);
                    // Returning here ends bind just as break would, since nothing follows the
                    // switch.
                    return;
                } else {
                    statement.bindString(2, tagWorkSpecId);
                    return;
                }
        }
    }


}
