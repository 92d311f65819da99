package app.core.main.feature.ui.screen.coach.register.main.presenter;

import app.access.auth.AccessResponse;
import app.coach.register.model.FreemiumCoachSignUp;
import app.coach.register.survey.model.CoachSurveyGoalOption;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** The coach's account is created: the coach's portal is made from the sign-up (POST portal/create). */
public final class RegisterSuccessAction implements Action1<AccessResponse> {
    public final RegisterCoachPresenter presenter;

    public RegisterSuccessAction(RegisterCoachPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AccessResponse response) {
        if (!response.isSuccessful()) {
            new RegisterErrorAction(presenter).call(null);
            return;
        }
        FreemiumCoachSignUp coach = presenter.freemiumCoach;
        // The survey goals are sent by their technical values.
        List<String> goals = new ArrayList<>();
        for (Object goal : coach.surveyGoals) {
            goals.add(((CoachSurveyGoalOption) goal).getTechnicalValue());
        }
        presenter.subscriptions.a(presenter.registerNewCoachInteractor.analyticsDependency
                .createPortal(coach.businessName, coach.businessPhone, coach.surveyClientAmount, coach.surveyHasPhysicalLocation, goals)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> presenter.registerNewCoachBus.fireAccountCreated(), new RegisterErrorAction(presenter)));
    }
}
