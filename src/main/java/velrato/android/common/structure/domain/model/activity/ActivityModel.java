package velrato.android.common.structure.domain.model.activity;

/** An activity instance with its notes; a changed one is marked so it is synced. */
public class ActivityModel {

    public long localId;

    public String personalNote;

    public String workoutNote;

    public boolean modified;

    public void setWorkoutNote(String workoutNote) {
        this.workoutNote = workoutNote;
    }

    public void markAsModified() {
        modified = true;
    }
}
