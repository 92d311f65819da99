/*
 * RxJava Action1 bound to a CoachOnboardingPresenter. Case 0 forwards to onBackPressed. Case 1
 * marks the register card as shown, then has the presenter's view show the register card and,
 * after it, the survey.
 */
package unnamed;

import velrato.android.virtuagym.structure.presentation.screen.coach.register.main.presenter.CoachOnboardingPresenter;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

/**
 * Subscriber action for the coach registration screen; actionType selects the reaction.
 */
public final class PresenterCallAction<T> implements Action1<Object> {
    /**
     * 0 handles back and 1 reveals the register card and the survey. Other values throw a
     * NullPointerException.
     */
    public final int actionType;

    public final Object presenter;

    public PresenterCallAction(int actionType, Object presenter) {
        this.actionType = actionType;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        switch (this.actionType) {
            case 0:
                ((CoachOnboardingPresenter)this.presenter).onBackPressed();
                return;
            case 1:
                CoachOnboardingPresenter registerCoachPresenter = (CoachOnboardingPresenter)this.presenter;
                // The flag is set before the view is checked, so it stays true even when the view
                // is missing and the call then throws.
                registerCoachPresenter.isRegisterCardShown = true;
                CoachOnboardingPresenter.View view = registerCoachPresenter.view;
                if (view != null) {
                    view.showRegisterCard();
                    // The view is read again before showSurvey, and if it is absent at that point
                    // the call throws as well.
                    CoachOnboardingPresenter.View view2 = registerCoachPresenter.view;
                    if (view2 != null) {
                        view2.showSurvey();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            default:
                throw null;
        }
    }
}
