/*
 * Presenter for the coach onboarding pager, holding the selected page, a register-card flag, the
 * subscriptions and a View that pages, shows the register card, survey, loading and errors.
 * onBackPressed uses isRegisterCardShown to choose between stepping the presenter's own
 * selectedPage down and letting the View go back a page or finish. The view field must be set
 * before back is pressed, or every branch throws an uninitialized-property exception.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.register.main.presenter;

import velrato.android.common.structure.presentation.base.Presenter;
import app.deeplink.ActivityNavigator;
import app.coach.register.model.RegistrationEventBus;
import kotlin.jvm.internal.Intrinsics;
import rx.subscriptions.CompositeSubscription;

public final class CoachOnboardingPresenter implements Presenter<CoachOnboardingPresenter.View> {
    public boolean isRegistrationComplete;
    public boolean isRegisterCardShown;
    public ActivityNavigator navigator;
    public int oldPage;
    public RegistrationEventBus registerNewCoachBus;
    public int selectedPage;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public CoachOnboardingPresenter.View view;

    public interface View {
        int getCurrentPage();

        int getPageCount();

        int getSurveyPosition();

        void hideKeyboard();

        void hideRegisterCard();

        void onPageScrolled(int position, float offset);

        void setCurrentPage(int page);

        void showError();

        void showLoading();

        void showNextPage();

        void showPreviousPage();

        void showRegisterCard();

        void showSurvey();

        void finishScreen();
    }

    // With the register card shown, back steps to the previous selected page; otherwise the first page closes the screen
    public final void onBackPressed() {
        // With the card shown, the presenter's selectedPage is the source of truth and is pushed
        // to the view; for example, selectedPage 2 becomes 1 and setCurrentPage(1) is called. At
        // page 0 the press does nothing and the screen stays open.
        if (isRegisterCardShown) {
            int page = this.selectedPage;
            if (page > 0) {
                int previousPage = page - 1;
                this.selectedPage = previousPage;
                View view = this.view;
                if (view != null) {
                    view.setCurrentPage(this.selectedPage);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
        } else {
            View view2 = this.view;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            } else if (view2.getCurrentPage() == 0) {
                View view3 = this.view;
                if (view3 != null) {
                    view3.finishScreen();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                View view4 = this.view;
                if (view4 != null) {
                    view4.showPreviousPage();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
        }
    }
}
