/*
 * Holds the state the coach sign-up actions share: the view, the sign-up data, the registration
 * dependencies, the event bus and one composite of subscriptions. RegisterSuccessAction reads the
 * names, business details and survey answers from freemiumCoach. It adds its user and portal
 * request to subscriptions and fires the bus when the portal is made. RegisterErrorAction hides
 * the loader, re-enables the next button and shows the error through view.
 */
package app.core.main.feature.ui.screen.coach.register.main.presenter;

import app.analytics.AnalyticsTracker;
import app.coach.basicinfo.RegisterCoachBasicInfoPresenter;
import app.coach.register.model.FreemiumCoachSignUp;
import app.coach.register.model.RegisterDependencies;
import app.coach.register.model.RegistrationEventBus;
import app.coach.register.survey.presenter.RegisterCoachSurveyPresenter;

import rx.subscriptions.CompositeSubscription;

/**
 * The sign-up of a freemium coach: after the basic info the survey is shown; registering creates
 * the coach's account and then the coach's portal.
 */
public final class RegisterCoachPresenter {
    public View view;
    public FreemiumCoachSignUp freemiumCoach;
    public AnalyticsTracker firebaseAnalyticsInteractor;
    /**
     * RegisterSuccessAction takes the user repository and the portal creator from this object's
     * fields.
     */
    public RegisterDependencies registerNewCoachInteractor;
    public RegistrationEventBus registerNewCoachBus;
    /**
     * Final, so every action adds to the one composite.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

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
