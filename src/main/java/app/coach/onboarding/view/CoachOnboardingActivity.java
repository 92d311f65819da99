/*
 * Hosts both sign-up pages as fragments in one container. onCreate wires the onboarding and
 * register presenters by hand from one activity component, with one RegistrationEventBus instance
 * between them, and shows the basic info. Bus events are subscribed in onResume and cleared in
 * onPause, so only a resumed activity reacts. The current page is derived from which fragments
 * exist: the survey is added over the hidden basic info and removed again on back. Companion
 * builds the launching intent with the e-mail and password extras.
 */
package app.coach.onboarding.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.activity.rest.update.DependencyFactory;
import app.coach.basicinfo.RegisterCoachBasicInfoPresenter;
import app.coach.register.model.RegisterDependencies;
import app.coach.register.model.RegisterNewCoachBus;
import app.coach.register.model.RegistrationEventBus;
import app.coach.register.survey.presenter.RegisterCoachSurveyPresenter;
import app.coach.register.survey.view.RegisterCoachSurveyFragment;
import app.core.main.feature.ui.screen.coach.onboarding.signup.basicinfo.view.RegisterCoachBasicInfoFragment;
import app.core.main.feature.ui.screen.coach.register.main.presenter.RegisterCoachPresenter;
import portal.service.PortalService;
import unnamed.PresenterCallAction;
import unnamed.RegisterCoachAction;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.register.main.presenter.CoachOnboardingPresenter;

/**
 * The sign-up of a new coach (with the e-mail address and password given on the sign-up screen):
 * the basic info, then the survey; registering creates the account and the coach's portal, then
 * the home screen opens.
 */
public class CoachOnboardingActivity extends BaseActivity implements RegisterCoachPresenter.View, CoachOnboardingPresenter.View {

    public static final Companion companion = new Companion();

    private final CoachOnboardingPresenter presenter = new CoachOnboardingPresenter();
    public RegisterCoachPresenter registerCoachPresenter;
    private RegisterCoachBasicInfoFragment basicInfo;
    private RegisterCoachSurveyFragment survey;

    public CoachOnboardingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_coach_onboarding);
        // Everything wired below comes from this one component, so it must be created before any
        // presenter field is set.
        ActivityComponent component = DependencyFactory.createActivityComponent(this);
        presenter.navigator = component.provideNavigator();
        presenter.registerNewCoachBus = new RegistrationEventBus();
        registerCoachPresenter = new RegisterCoachPresenter();
        registerCoachPresenter.firebaseAnalyticsInteractor = component.firebaseAnalytics();
        // The register presenter gets the onboarding presenter's bus, so both hold the same
        // instance.
        registerCoachPresenter.registerNewCoachBus = presenter.registerNewCoachBus;
        RegisterDependencies dependencies = new RegisterDependencies();
        dependencies.coreDependency = component.provideAccessModel().signupRepository;
        dependencies.analyticsDependency = new PortalService();
        // The portal service sends its requests through the component's paging loader.
        dependencies.analyticsDependency.source = component.providePagingLoader();
        // The new user, whose names the sign-up sends (PUT user/current) before the portal is made.
        dependencies.dataDependency = component.provideUserRepository();
        // The billing dependency is the user repository's own mapper, so both names point at one
        // object.
        dependencies.billingDependency = dependencies.dataDependency.mUserMapper;
        registerCoachPresenter.registerNewCoachInteractor = dependencies;
        registerCoachPresenter.view = this;
        presenter.view = this;
        basicInfo = new RegisterCoachBasicInfoFragment();
        // commitNow runs the transaction at once, so basicInfo is attached before onResume
        // subscribes and before any page method reads it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, basicInfo).commitNow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The basic info, once valid, ends on the bus's cancelRegistration: the survey follows; register
        // on the survey (goToNextPage) signs the coach up.
        presenter.subscriptions.add(RegisterNewCoachBus.cancelRegistration.subscribe(ignored -> new RegisterCoachAction<>(0, registerCoachPresenter).call(null)));
        presenter.subscriptions.add(RegisterNewCoachBus.goToNextPage.subscribe(ignored -> new RegisterCoachAction<>(1, registerCoachPresenter).call(null)));
        // Finishing after opening home removes the sign-up from the back stack.
        presenter.subscriptions.add(RegisterNewCoachBus.accountCreated.subscribe(ignored -> {
            presenter.navigator.openHomeScreen();
            finish();
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing unsubscribes every bus listener added in onResume, so each resume adds exactly
        // one set instead of doubling them.
        presenter.subscriptions.clear();
    }

    @Override
    public void onDestroy() {
        // Only the register presenter's subscriptions are cleared here; the onboarding presenter's
        // were already cleared in onPause.
        registerCoachPresenter.subscriptions.clear();
        super.onDestroy();
    }

    /** Back on the survey returns to the basic info; on the basic info it leaves the sign-up. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so every back press goes to the onboarding
        // presenter.
        new PresenterCallAction<>(0, presenter).call(null);
    }

    /**
     * Page 1 holds only while a survey fragment exists and is visible; once showPreviousPage sets
     * survey to null, this reads 0.
     */
    @Override public int getCurrentPage() { return survey != null && survey.isVisible() ? 1 : 0; }
    @Override public int getPageCount() { return 2; }
    @Override public int getSurveyPosition() { return 1; }
    /**
     * Only page 0 has an effect here, dropping the survey; moving forward happens only through
     * showSurvey.
     */
    @Override public void setCurrentPage(int page) { if (page == 0) showPreviousPage(); }
    /**
     * survey is set to null after removal, so getCurrentPage reads 0 and showSurvey creates a
     * fresh fragment next time.
     */
    @Override public void showPreviousPage() { getSupportFragmentManager().beginTransaction().remove(survey).show(basicInfo).commitNow(); survey = null; }
    @Override public void finishScreen() { finish(); }
    @Override public void showLoading() { showLoader(); }
    @Override public void hideKeyboard() { }
    @Override public void hideRegisterCard() { }
    @Override public void showRegisterCard() { }
    @Override public void showNextPage() { }
    @Override public void onPageScrolled(int position, float offset) { }

    @Override public void showLoader() { findViewById(R.id.loader).setVisibility(View.VISIBLE); }
    @Override public void hideLoader() { findViewById(R.id.loader).setVisibility(View.GONE); }
    /**
     * Both of these reach into the survey's view, so they need a survey whose view has been
     * created.
     */
    @Override public void disableNextButton() { survey.getView().findViewById(R.id.register_button).setEnabled(false); }
    @Override public void enableNextButton() { survey.getView().findViewById(R.id.register_button).setEnabled(true); }
    @Override public RegisterCoachBasicInfoPresenter.View getBasicInfoView() { return basicInfo; }
    @Override public RegisterCoachSurveyPresenter.View getSurveyView() { return survey; }
    /**
     * The business name is read from the hidden basic info fragment, which is why showSurvey hides
     * that fragment instead of replacing it.
     */
    @Override public String getCompanyName() { return basicInfo.getBusinessName(); }
    /** Where the coach's clients reach the business: its phone number. */
    @Override public String getCompanyLocation() { return basicInfo.getPhone(); }
    @Override public void showError() { Toast.makeText(this, R.string.coach_register_error, Toast.LENGTH_LONG).show(); }

    @Override
    public void showSurvey() {
        // Each call creates a new survey fragment.
        survey = new RegisterCoachSurveyFragment();
        // The basic info stays (hidden): the sign-up reads its fields.
        getSupportFragmentManager().beginTransaction().hide(basicInfo).add(R.id.fragment_container, survey).commitNow();
        // The survey logs its register event through the sign-up's tracker.
        survey.getPresenter().firebaseAnalytics = registerCoachPresenter.firebaseAnalyticsInteractor;
    }

    public static final class Companion {

        /**
         * Stores the e-mail and password under extra_email and extra_password in the intent that
         * starts this activity.
         */
        public Intent createIntent(Context context, String email, String password) {
            Intent intent = new Intent(context, CoachOnboardingActivity.class);
            intent.putExtra("extra_email", email);
            intent.putExtra("extra_password", password);
            return intent;
        }
    }
}
