/*
 * Moves the onboarding pager one page per click until the survey page is reached, then has the
 * presenter's navigator open the home screen. All state lives in the activity's presenter. The
 * page-change listener also overwrites selectedPage as the user swipes.
 */
package app.coach.onboarding.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.coach.register.main.presenter.CoachOnboardingPresenter;
import app.deeplink.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class NextPageClickListener implements View.OnClickListener {
    public final CoachOnboardingActivity view;

    public NextPageClickListener(CoachOnboardingActivity view) {
        this.view = view;
    }

    @Override
    public final void onClick(final View it) {
        final CoachOnboardingPresenter presenter = this.view.getPresenter();
        int selectedPage = presenter.selectedPage;
        CoachOnboardingPresenter.View presenterView = presenter.view;
        // The presenter's view behaves like a lateinit property, so this throws instead of
        // returning. The presenter must have its view bound before any click.
        if (presenterView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Example: with the survey at position 2, a click on page 1 bumps selectedPage to 2 and
        // moves the pager there. A click on page 2 falls through to the home screen instead.
        if (selectedPage != presenterView.getSurveyPosition()) {
            ++presenter.selectedPage;
            CoachOnboardingPresenter.View currentView = presenter.view;
            if (currentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            currentView.setCurrentPage(presenter.selectedPage);
            return;
        }

        ActivityNavigator navigator = presenter.navigator;
        if (navigator != null) {
            navigator.openHomeScreen();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }
}
