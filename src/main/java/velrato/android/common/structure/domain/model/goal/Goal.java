package velrato.android.common.structure.domain.model.goal;

/** The training goal under the name the workout editor and the navigator import: app.goal.Goal. */
public class Goal extends app.goal.Goal {

    public Goal(long id, String name, String value, boolean isEnabled) {
        super(id, name, value, isEnabled);
    }
}
