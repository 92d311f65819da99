/*
 * Handles a failed add-club request by closing the adding dialog and showing a generic try-again
 * message; the error passed in is not read.
 */
package app.club.detail.presenter;

import app.core.BaseApplication;
import rx.functions.Action1;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter;

/** Adding the club failed: the screen stays as it was and says so. */
public final class ClubLoadErrorAction implements Action1<Throwable> {
    public final ClubDetailPresenter presenter;

    public ClubLoadErrorAction(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable error) {
        presenter.view.hideAddingClubDialog();
        // The text is read through the application instance, so no screen context is needed.
        presenter.view.showMessage(BaseApplication.instance.getString(R.string.error_something_wrong_try_again));
    }
}
