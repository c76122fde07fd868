// Stands in for WorkManager's WorkTag entity, whose insert adapter R8 merged into
// app.data.dao.MultiTableInsert (kinds 1 to 3). The app uses no WorkManager, so nothing builds one.
package worker;

public final class WorkTagEntry {
    public final String tag;
    public final String workSpecId;

    public WorkTagEntry(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
