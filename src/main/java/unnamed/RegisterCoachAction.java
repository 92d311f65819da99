/*
 * Rx action bound to a RegisterCoachPresenter for two steps of coach sign-up. Kind 0 logs the
 * survey screen event and then shows the survey. Kind 1 shows a loader, disables the next button
 * and gathers every sign-up field. It takes the names, gender, email and password from the
 * basic-info screen, the company fields from the register view, and the client count, location
 * flag and selected goals from the survey presenter. These are stored as a FreemiumCoachSignUp on
 * the presenter. It then logs in with that email and password, and the presenter's success and
 * error actions handle the result. A missing value at any step throws instead of proceeding.
 */
package unnamed;

import app.workout.model.Gender;
import app.analytics.AnalyticsTracker;
import app.workout.option.ExtendedOption;
import app.tracking.events.ScreenEvent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import login.email.LoginRepository;
import app.coach.basicinfo.RegisterCoachBasicInfoPresenter;
import app.core.main.feature.ui.screen.coach.onboarding.signup.basicinfo.view.RegisterCoachBasicInfoFragment;
import app.coach.register.model.FreemiumCoachSignUp;
import app.coach.register.model.RegisterDependencies;
import app.core.main.feature.ui.screen.coach.register.main.presenter.RegisterCoachPresenter;
import app.core.main.feature.ui.screen.coach.register.main.presenter.RegisterErrorAction;
import app.core.main.feature.ui.screen.coach.register.main.presenter.RegisterSuccessAction;
import app.core.main.feature.ui.screen.coach.register.main.presenter.SelectedGoalFilter;
import app.coach.register.survey.model.CoachSurveyAmountOfClientsOption;
import app.coach.register.survey.presenter.RegisterCoachSurveyPresenter;
import app.coach.register.survey.view.RegisterCoachSurveyFragment;
import java.util.List;

public final class RegisterCoachAction<T> implements rx.functions.Action1<Object> {
    // Selects which of the bound actions this instance performs.
    public final int kind;
    public final Object target;

    public RegisterCoachAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void call(Object obj) {
        String technicalValue;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                RegisterCoachBasicInfoPresenter.View basicInfoView;
                // The presenter's view is re-read and null-checked at each use throughout this
                // branch, and every null view throws UninitializedPropertyAccessException.
                RegisterCoachPresenter fragment = (RegisterCoachPresenter) this.target;
                RegisterCoachPresenter.View registerView = fragment.view;
                if (registerView != null) {
                    // The loader is shown and the next button disabled before any of the checks
                    // below, so a later throw leaves both in that state.
                    registerView.showLoader();
                    RegisterCoachPresenter.View registerView2 = fragment.view;
                    if (registerView2 != null) {
                        registerView2.disableNextButton();
                        RegisterCoachPresenter.View registerView3 = fragment.view;
                        if (registerView3 != null) {
                            basicInfoView = registerView3.getBasicInfoView();
                            RegisterCoachPresenter.View registerView4 = fragment.view;
                            if (registerView4 != null) {
                                // Both child views are cast to their concrete fragments, whose
                                // presenters hold the values; another view implementation would
                                // fail with ClassCastException.
                                RegisterCoachSurveyFragment surveyFragment = (RegisterCoachSurveyFragment) registerView4.getSurveyView();
                                RegisterCoachSurveyPresenter presenter = surveyFragment.presenter;
                                RegisterCoachBasicInfoPresenter basicPresenter;
                                if (presenter != null) {
                                    // Keeps only the coach goals accepted by SelectedGoalFilter,
                                    // copied into a new list. With no goal selected, the list is
                                    // empty and sign-up still continues.
                                    List list = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence((Iterable) presenter.coachGoals), SelectedGoalFilter.INSTANCE));
                                    RegisterCoachBasicInfoFragment basicInfo = (RegisterCoachBasicInfoFragment) basicInfoView;
                                    String first = basicInfo.getFirstName();
                                    String second = basicInfo.getLastName();
                                    basicPresenter = basicInfo.presenter;
                                    if (basicPresenter != null) {
                                        // Gender is taken from the basic-info presenter, not from
                                        // the fragment's fields, and it is not null-checked here.
                                        Gender gender = basicPresenter.gender;
                                        String third = basicInfo.getEmail();
                                        String fourth = basicInfo.getPassword();
                                        RegisterCoachPresenter.View registerView5 = fragment.view;
                                        if (registerView5 != null) {
                                            String fifth = registerView5.getCompanyName();
                                            RegisterCoachPresenter.View registerView6 = fragment.view;
                                            if (registerView6 != null) {
                                                String sixth = registerView6.getCompanyLocation();
                                                // Both survey answers are required: a null
                                                // amount-of-clients option or a null location flag
                                                // ends in throwNpe.
                                                CoachSurveyAmountOfClientsOption option = presenter.selectedAmountOfClientsOption;
                                                if (option != null) {
                                                    technicalValue = option.getTechnicalValue();
                                                    Boolean hasPhysicalLocation = presenter.hasPhysicalLocation;
                                                    if (hasPhysicalLocation != null) {
                                                        // The constructor order differs from the read order:
                                                        // first, last, gender, company name, company
                                                        // location, email, password, client-count value,
                                                        // location flag, goals.
                                                        fragment.freemiumCoach = new FreemiumCoachSignUp(first, second, gender, fifth, sixth, third, fourth, technicalValue, hasPhysicalLocation.booleanValue(), list);
                                                        RegisterDependencies registerDependencies = fragment.registerNewCoachInteractor;
                                                        if (registerDependencies != null) {
                                                            // Email and password are read back from the stored
                                                            // sign-up object, not from the locals, so the login
                                                            // uses exactly what was saved.
                                                            FreemiumCoachSignUp freemiumCoach = fragment.freemiumCoach;
                                                            if (freemiumCoach != null) {
                                                                String email = freemiumCoach.getEmail();
                                                                FreemiumCoachSignUp freemiumCoach2 = fragment.freemiumCoach;
                                                                if (freemiumCoach2 != null) {
                                                                    String password = freemiumCoach2.getPassword();
                                                                    if (email != null) {
                                                                        if (password != null) {
                                                                            LoginRepository loginRepository = registerDependencies.coreDependency;
                                                                            if (loginRepository != null) {
                                                                                // The third argument is passed as false; the request
                                                                                // is built here but sent only when subscribed on the
                                                                                // next line.
                                                                                rx.Single requestObservable = loginRepository.loginWithEmailAndAccess(email, password, Boolean.valueOf(false));
                                                                                Intrinsics.checkNotNull(requestObservable, "emailAccessRequester.req\u2026r(email, password, false)");
                                                                                // The success and error actions both hold the
                                                                                // presenter, and the subscription is added to the
                                                                                // presenter's subscriptions.
                                                                                rx.Subscription subscription = requestObservable.subscribe(new RegisterSuccessAction(fragment), new RegisterErrorAction(fragment));
                                                                                fragment.subscriptions.add(subscription);
                                                                                return;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("emailAccessRequester");
                                                                            throw null;
                                                                        }
                                                                        // A null email or password is reported through
                                                                        // checkNotNullParameter with that field's name
                                                                        // before any request is made.
                                                                        Intrinsics.checkNotNullParameter(null, "password");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.checkNotNullParameter(null, "email");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("freemiumCoach");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("freemiumCoach");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("registerNewCoachInteractor");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        RegisterCoachPresenter fragment = (RegisterCoachPresenter) this.target;
        // The screen event is logged before the survey is shown, so an unset analytics interactor
        // stops the survey from appearing.
        AnalyticsTracker tracker = fragment.firebaseAnalyticsInteractor;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
            throw null;
        }
        tracker.logEvent(new ExtendedOption(ScreenEvent.REGISTER_COACH_SURVEY));
        RegisterCoachPresenter.View registerView = fragment.view;
        if (registerView != null) {
            registerView.showSurvey();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
