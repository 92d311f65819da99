/*
 * Loads and saves a coach client's main goal, goal description and mandatory-questionnaire flag.
 * loadData subscribes to three sources and keeps the loaded records in fields; view and the data
 * sources must be set before it runs. saveChanges reads those fields, the view's selection and the
 * edited mandatoryQuestionnaire and mainGoalExtraInfo values. It builds a list of save queries,
 * runs them as one batch and then finishes the activity. If it runs before the loads deliver,
 * missing records are created instead of updated, and no old goal is flagged deleted.
 */
package app.coach.clientinfo.presentation;

import android.util.Pair;

import androidx.annotation.Nullable;

import app.club.ClubFeatureFlags;
import app.coach.client.goal.ElriTecGoalInteractor;
import app.coach.clientinfo.data.MedicalInfoDataSource;
import app.coach.medical.MedicalInfoFactory;
import app.data.rx.ErrorAction;
import app.deeplink.ActivityNavigator;
import app.goal.Goal;
import app.goal.PlanDataSource;
import velrato.android.common.structure.presentation.base.Presenter;
import app.presentation.resource.ResourceRetriever;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.workout.model.CountingOnSubscribe;

import medical.info.MedicalInfo;
import medical.info.MedicalInfoType;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MedicalInfoPresenter implements Presenter<MedicalInfoPresenter.MedicalInfoView> {

    /**
     * The client's current main-goal entry. saveChanges flags its medicalInfo deleted before
     * saving a new choice.
     */
    @Nullable
    public ElriTecGoalInteractor.ElriTecGoal currentMedicalInfo;
    @Nullable
    public MedicalInfo mainGoalInfo;
    /**
     * Set by MedicalInfoLoadSubscriber. While it is null, saveChanges creates a new
     * mandatory-intake record instead of updating one.
     */
    @Nullable
    public MedicalInfo medicalInfo;

    public CompositeSubscription subscriptions = new CompositeSubscription();

    public ResourceRetriever settingsStore;
    public ClubFeatureFlags profileSettings;
    public PlanDataSource goalProvider;
    public ElriTecGoalInteractor medicalInfoProvider;
    public MedicalInfoDataSource medicalInfoInteractor;
    public ActivityNavigator saveListener;
    public MedicalInfoFactory medicalInfoFactory;

    /**
     * Goals offered in the view. View positions are shifted by one, because position 0 means no
     * main goal.
     */
    public List<Goal> goalOptions = new ArrayList<>();

    /**
     * Null until setMandatoryQuestionnaire2 is called, and null skips the questionnaire save
     * entirely.
     */
    public Boolean mandatoryQuestionnaire;
    public String mainGoalExtraInfo;

    public MedicalInfoView view;

    public interface MedicalInfoView {
        void setMainGoalDescription(String description);

        void setMainGoalText(String text);

        void setMandatoryQuestionnaire(boolean mandatory);

        void setGoalOptions(List<Goal> newGoals);

        int getSelectedGoalPosition();

        void setSelectedMainGoal(int position);

        void showQuestionnaireHint();
    }

    public void loadData() {
        // Load main goal
        rx.functions.Action1 goalsAction = (rx.functions.Action1<Pair>) pair -> {
            ElriTecGoalInteractor.ElriTecGoal initialGoal = (ElriTecGoalInteractor.ElriTecGoal) pair.second;
            currentMedicalInfo = initialGoal;
            List<Goal> goals = new ArrayList<>();
            for (Goal goal : (List<Goal>) pair.first) {
                // Keeps enabled goals plus the client's current goal even if it is disabled, so
                // the existing selection can still be shown.
                if (goal.isEnabled || (initialGoal.goal != null && goal.id == initialGoal.goal.id)) {
                    goals.add(goal);
                }
            }
            goalOptions = goals;
            view.setGoalOptions(goals);

            if (initialGoal != null && initialGoal.goal != null) {
                Goal selectedGoal = initialGoal.goal;
                // A goal at list index 2 becomes position 3. If indexOf finds no equal goal it
                // returns -1, which gives position 0, the same as no goal.
                view.setSelectedMainGoal(goalOptions.indexOf(selectedGoal) + 1);
                view.setMainGoalText(selectedGoal.name);
            } else {
                view.setSelectedMainGoal(0);
                view.setMainGoalText("-");
            }
        };

        // The goals and the selected main goal are paired, so the action above receives both at
        // once.
        Subscription goalsSubscription = h2.i.a(
                goalProvider.getGoals(),
                medicalInfoProvider.getSelectedMainGoal(),
                Pair::new
        )
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .a(goalsAction, new ErrorAction());
        subscriptions.add(goalsSubscription);


        // Load main goal description
        rx.functions.Action1 mainGoalAction = (rx.functions.Action1<MedicalInfo>) info -> {
            mainGoalInfo = info;

            if (null != mainGoalInfo) {
                view.setMainGoalDescription(mainGoalInfo.value);
            }
        };

        // The description is shown only when a record exists, but the record is kept for
        // saveChanges either way.
        Subscription mainGoalSubscription = ViewUtils.applySchedulers(
                medicalInfoInteractor
                        .medicalInfoRepository
                        .findMainGoalDescriptionForSelectedClient())
                .a(mainGoalAction, new ErrorAction());
        subscriptions.add(mainGoalSubscription);


        // Load mandatory questionnaire info
        if (profileSettings.isQuestionnairesEnabled()) {
            view.showQuestionnaireHint();
            MedicalInfoLoadSubscriber loadAction = new MedicalInfoLoadSubscriber(this);
            Subscription loadSubscription = ViewUtils.applySchedulers(
                    medicalInfoInteractor.medicalInfoRepository
                            .findMandatoryIntakeForSelectedClient())
                    .a(loadAction, new ErrorAction());
            subscriptions.add(loadSubscription);
        }
    }

    public void setMandatoryQuestionnaire2(boolean value) {
        this.mandatoryQuestionnaire = value;
    }

    /**
     * Collects one query per changed item, in list order: the mandatory flag, the old-goal
     * deletion, the new goal, then the extra info.
     */
    public void saveChanges() {
        List<h2.i<Integer>> queries = new ArrayList<>();
        h2.i<Integer> query;

        if (null != mandatoryQuestionnaire) {
            query = null;

            // true is stored as "1" and false as "0". A loaded record already holding the same
            // value, such as "1" with a true flag, produces no query.
            String flag = mandatoryQuestionnaire ? "1" : "0";
            if (null != medicalInfo) {
                if (!medicalInfo.value.equals(flag)) {
                    medicalInfo.setValue(flag);
                    query = medicalInfoInteractor.saveMedicalInfo(medicalInfo);
                }
            } else {
                MedicalInfo newInfo = medicalInfoFactory.createMedicalInfo(MedicalInfoType.MANDATORY_INTAKE,
                        flag, medicalInfoInteractor.getLastSyncTime());
                query = medicalInfoInteractor.saveMedicalInfo(newInfo);
            }

            if (null != query) {
                queries.add(query);
            }
        }

        List<h2.i<Integer>> changeQueries = new ArrayList<>();
        if (null != currentMedicalInfo) {
            // The previous goal is flagged deleted whenever one was loaded, whether or not the
            // selection changed, and ahead of any new goal in the list.
            rx.Single<Integer> deleted = medicalInfoInteractor.dataMapper.flagDeleted(currentMedicalInfo.medicalInfo);
            h2.i<Integer> q = new h2.i<>(deleted::subscribe);
            changeQueries.add(q);
        }

        int selectedGoalIndex = view.getSelectedGoalPosition();
        // Position 0 means no goal, so the old one is only removed. Other positions map to index
        // position - 1; for example, position 3 saves goalOptions.get(2).
        boolean hasNewMainGoal = selectedGoalIndex > 0;
        if (hasNewMainGoal) {
            Goal newMainGoal = goalOptions.get(selectedGoalIndex - 1);

            if (null != newMainGoal) {
                MedicalInfo newMainMedicalInfo = medicalInfoFactory.createMedicalInfo(MedicalInfoType.MAIN_GOAL,
                        newMainGoal.getValue(), medicalInfoInteractor.getLastSyncTime());
                rx.Single<Integer> inserted = medicalInfoInteractor.dataMapper.saveOrUpdate(newMainMedicalInfo);
                h2.i<Integer> q = new h2.i<>(inserted::subscribe);
                changeQueries.add(q);
            }
        }
        queries.addAll(changeQueries);

        if (null != mainGoalExtraInfo) {
            // Reuses the loaded description record if there is one; otherwise a
            // MAIN_GOAL_EXTRA_INFO record is created.
            if (null != mainGoalInfo) {
                mainGoalInfo.setValue(mainGoalExtraInfo);
                query = medicalInfoInteractor.saveMedicalInfo(mainGoalInfo);
            } else {
                MedicalInfo newInfo = medicalInfoFactory.createMedicalInfo(MedicalInfoType.MAIN_GOAL_EXTRA_INFO,
                        mainGoalExtraInfo, medicalInfoInteractor.getLastSyncTime());
                query = medicalInfoInteractor.saveMedicalInfo(newInfo);
            }

            if (null != query) {
                queries.add(query);
            }
        }

        // All collected queries, possibly none, go into one CountingOnSubscribe batch. Its
        // callback finishes the activity through saveListener, and failures go to ErrorAction.
        CountingOnSubscribe queryBatch = new CountingOnSubscribe(queries);
        new h2.i<>(queryBatch)
                .a(new rx.functions.Action1() {
                    @Override
                    public void call(Object result) {
                        saveListener.finishActivity();
                    }
                }, new ErrorAction());
    }
}
