/*
 * Shows the client's goal on the detail view: a non-null argument whose goal is non-null shows
 * that goal's name, while a null argument or a missing goal shows the no-goal state.
 */
package app.elritec.detail.presenter;

import app.coach.client.goal.ElriTecGoalInteractor.ElriTecGoal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivationResultHandler extends Lambda implements Function1 {
    public final ElriTecDetailPresenter presenter;

    public ActivationResultHandler(ElriTecDetailPresenter elriTecDetailPresenter) {
        super(1);
        this.presenter = elriTecDetailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ElriTecGoal elriTecGoal = (ElriTecGoal) obj;
        // The null-safe check covers both a null argument and a null goal field; for example, null
        // leads to showNoClientGoal.
        if ((elriTecGoal != null ? elriTecGoal.goal : null) != null) {
            ElriTecDetailPresenter.getView(this.presenter).showClientGoal(elriTecGoal.goal.name);
        } else {
            ElriTecDetailPresenter.getView(this.presenter).showNoClientGoal();
        }
        return Unit.INSTANCE;
    }
}
