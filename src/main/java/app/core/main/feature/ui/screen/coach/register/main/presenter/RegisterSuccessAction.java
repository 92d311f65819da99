package app.core.main.feature.ui.screen.coach.register.main.presenter;

import app.access.auth.AccessResponse;
import app.coach.register.model.FreemiumCoachSignUp;
import app.coach.register.survey.model.CoachSurveyGoalOption;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** The coach's account is created: the sign-up's names go onto the user, and the coach's portal is made from the sign-up (POST portal/create). */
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
        // The names typed in the sign-up go onto the new user (PUT user/current), then the portal is made.
        app.api.user.repository.UserRepositoryImpl users = presenter.registerNewCoachInteractor.dataDependency;
        presenter.subscriptions.add(users.fetchCurrentUser().a((rx.functions.Func1<app.model.user.UserProfile, rx.Single<?>>) user -> {
                    user.firstName = coach.firstName;
                    user.lastName = coach.lastName;
                    return users.fetchResult(user);
                }).flatMap(named -> presenter.registerNewCoachInteractor.analyticsDependency
                        .createPortal(coach.businessName, coach.businessPhone, coach.surveyClientAmount, coach.surveyHasPhysicalLocation, goals))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> presenter.registerNewCoachBus.fireAccountCreated(), new RegisterErrorAction(presenter)));
    }
}
