// Stands in for WorkManager's WorkName entity, whose insert adapter R8 merged into
// app.data.dao.MultiTableInsert (kinds 1 to 3). The app uses no WorkManager, so nothing builds one.
package worker;

public final class WorkNameEntry {
    public final String name;
    public final String workSpecId;

    public WorkNameEntry(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
