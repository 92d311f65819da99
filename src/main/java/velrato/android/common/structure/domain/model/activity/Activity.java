package velrato.android.common.structure.domain.model.activity;

/** An activity planned in the user's diary; {@code done} once the user has done it. */
public class Activity {

    public boolean done;
}
