package velrato.android.common.structure.domain.model.activity;

/** An activity instance with its notes; a changed one is marked so it is synced. */
public class ActivityModel {

    public long localId;

    public String personalNote;

    public String workoutNote;

    public boolean modified;

    /** The day the activity is planned for, once one is chosen. */
    public app.fitness.units.Timestamp day;

    public void setWorkoutNote(String workoutNote) {
        this.workoutNote = workoutNote;
    }

    public void setDay(app.fitness.units.Timestamp day) {
        this.day = day;
    }

    public void markAsModified() {
        modified = true;
    }
}
