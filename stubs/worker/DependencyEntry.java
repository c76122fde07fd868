// Stands in for WorkManager's Dependency entity, whose insert adapter R8 merged into
// app.data.dao.MultiTableInsert (kinds 1 to 3). The app uses no WorkManager, so nothing builds one.
package worker;

public final class DependencyEntry {
    public final String workSpecId;
    public final String prerequisiteId;

    public DependencyEntry(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
