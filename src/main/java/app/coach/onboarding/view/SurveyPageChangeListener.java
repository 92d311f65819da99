/*
 * Relays ViewPager callbacks from the onboarding activity into its presenter, keeping
 * presenter.selectedPage and presenter.oldPage in step with the pager. Scrolling records the
 * current page and, past page 0, resets every page's scroll state. Selecting a page toggles the
 * next-page control, the register card, the keyboard and the loading state. Each read of
 * presenter.view throws if no view is attached yet.
 */
package app.coach.onboarding.view;

import androidx.viewpager.widget.ViewPager;

import velrato.android.virtuagym.structure.presentation.screen.coach.register.main.presenter.CoachOnboardingPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CoachOnboardingActivity view;

    public SurveyPageChangeListener(CoachOnboardingActivity view) {
        this.view = view;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        final CoachOnboardingPresenter presenter = this.view.getPresenter();
        // ViewPager passes the page shown at the left edge while scrolling, so selectedPage
        // follows the drag. The next-page button then continues from wherever the user stopped.
        presenter.selectedPage = position;
        if (presenter.selectedPage != 0) {
            CoachOnboardingPresenter.View presenterView = presenter.view;
            if (presenterView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // Past the first page, every page is reported as not scrolled.
            for (int i = 0, pageCount = presenterView.getPageCount(); i < pageCount; i++) {
                CoachOnboardingPresenter.View pageView = presenter.view;
                if (pageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                pageView.onPageScrolled(i, 0.0f);
            }
        }
    }

    @Override
    public void onPageSelected(final int position) {
        final CoachOnboardingPresenter presenter = this.view.getPresenter();
        if (position == 0) {
            CoachOnboardingPresenter.View presenterView = presenter.view;
            if (presenterView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            presenterView.showNextPage();
        }

        // The register card is hidden only on the move from page 0 to page 1, judged by oldPage.
        // For that reason oldPage is updated after this check, not before.
        if (position == 1 && presenter.oldPage == 0) {
            CoachOnboardingPresenter.View presenterView = presenter.view;
            if (presenterView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            presenterView.hideRegisterCard();
        }
        presenter.oldPage = position;

        CoachOnboardingPresenter.View presenterView = presenter.view;
        if (presenterView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Example: with the survey at position 2, selecting page 1 hides the keyboard, while
        // selecting page 2 shows the loading state instead.
        if (position != presenterView.getSurveyPosition()) {
            CoachOnboardingPresenter.View currentView = presenter.view;
            if (currentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            currentView.hideKeyboard();
            return;
        }

        CoachOnboardingPresenter.View currentView = presenter.view;
        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        currentView.showLoading();

    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }
}
