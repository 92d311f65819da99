package velrato.android.common.structure.domain.model.activity;

/** An activity planned in the user's diary; {@code done} once the user has done it, burning {@code kcal}. */
public class Activity {

    public boolean done;

    public int kcal;

    public long localId;

    public app.fitness.units.Timestamp plannedFor;
}
