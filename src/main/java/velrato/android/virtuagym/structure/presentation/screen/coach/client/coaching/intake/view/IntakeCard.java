/*
 * Builds two text rows and wires a MedicalInfoPresenter by hand. A PlanDataSource supplies the
 * goals. An ElriTecGoalInteractor and a MedicalInfoDataSource share one settings repository taken
 * from the application graph. reload asks the presenter to load data, and the presenter answers
 * through the MedicalInfoView callbacks at the end. Of these, only the two text setters change the
 * card.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.coaching.intake.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.activity.rest.update.DependencyFactory;
import app.coach.client.goal.ElriTecGoalInteractor;
import app.coach.clientinfo.data.MedicalInfoDataSource;
import app.coach.clientinfo.presentation.MedicalInfoPresenter;
import app.di.component.AppComponentImpl;
import app.goal.Goal;
import app.goal.PlanDataSource;
import fit.android.common.structure.injection.component.DaggerApplicationComponent;

/**
 * The client info tab's intake card: the selected client's main goal and its description, as the
 * intake presenter loads them; a tap opens the intake editor.
 */
public class IntakeCard extends LinearLayout implements MedicalInfoPresenter.MedicalInfoView {
    public final MedicalInfoPresenter presenter = new MedicalInfoPresenter();
    public final TextView mainGoal, mainGoalDescription;

    public IntakeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mainGoal = new TextView(context);
        mainGoalDescription = new TextView(context);
        addView(mainGoal);
        addView(mainGoalDescription);
        AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(this);
        PlanDataSource goals = new PlanDataSource();
        // The goal data source is given the application context rather than the view's own
        // context.
        goals.context = context.getApplicationContext();
        ElriTecGoalInteractor goalInteractor = new ElriTecGoalInteractor();
        goalInteractor.goalRetrieveInteractor = goals;
        goalInteractor.medicalInfoRepository = DaggerApplicationComponent.graph().createSettingsBindings();
        MedicalInfoDataSource dataSource = new MedicalInfoDataSource();
        // The interactor and the data source are given the very same repository instance, not two
        // separate ones.
        dataSource.medicalInfoRepository = goalInteractor.medicalInfoRepository;
        presenter.goalProvider = goals;
        presenter.medicalInfoProvider = goalInteractor;
        presenter.medicalInfoInteractor = dataSource;
        // Club features come from the view component created above, which also serves the click
        // handler below.
        presenter.profileSettings = component.clubFeatures();
        presenter.view = this;
        setOnClickListener(v -> component.createNotificationBuilder().openGuideGoals());
    }

    /** Shows the stored intake of the selected client again. */
    public void reload() {
        presenter.loadData();
    }

    @Override public void setMainGoalDescription(String description) { mainGoalDescription.setText(description); }
    @Override public void setMainGoalText(String text) { mainGoal.setText(text); }
    /**
     * The card has no goal picker or questionnaire. These callbacks do nothing, and the selected
     * goal position is always 0.
     */
    @Override public void setMandatoryQuestionnaire(boolean mandatory) { }
    @Override public void setGoalOptions(List<Goal> newGoals) { }
    @Override public int getSelectedGoalPosition() { return 0; }
    @Override public void setSelectedMainGoal(int position) { }
    @Override public void showQuestionnaireHint() { }
}
