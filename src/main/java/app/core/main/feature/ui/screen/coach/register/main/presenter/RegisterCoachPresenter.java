package app.core.main.feature.ui.screen.coach.register.main.presenter;

import app.analytics.AnalyticsTracker;
import app.coach.basicinfo.RegisterCoachBasicInfoPresenter;
import app.coach.register.model.FreemiumCoachSignUp;
import app.coach.register.model.RegisterDependencies;
import app.coach.register.model.RegistrationEventBus;
import app.coach.register.survey.presenter.RegisterCoachSurveyPresenter;

/**
 * The sign-up of a freemium coach: after the basic info the survey is shown; registering creates
 * the coach's account and then the coach's portal.
 */
public final class RegisterCoachPresenter {
    public View view;
    public FreemiumCoachSignUp freemiumCoach;
    public AnalyticsTracker firebaseAnalyticsInteractor;
    public RegisterDependencies registerNewCoachInteractor;
    public RegistrationEventBus registerNewCoachBus;
    public final h2.y.b subscriptions = new h2.y.b();

    public interface View {
        void showLoader();

        void hideLoader();

        void disableNextButton();

        void enableNextButton();

        RegisterCoachBasicInfoPresenter.View getBasicInfoView();

        RegisterCoachSurveyPresenter.View getSurveyView();

        String getCompanyName();

        String getCompanyLocation();

        void showSurvey();

        void showError();
    }
}
