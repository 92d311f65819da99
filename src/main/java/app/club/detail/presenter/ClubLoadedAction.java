package app.club.detail.presenter;

import app.clubdetail.model.ClubDetailItem;
import app.sync.SyncLauncher;
import rx.functions.Action1;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter;

/**
 * The club was added to the user's clubs (it is now their club): the screen shows it as theirs
 * and the club sync fetches what belongs to it.
 */
public final class ClubLoadedAction implements Action1<Object> {
    public final ClubDetailPresenter presenter;

    public ClubLoadedAction(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object result) {
        presenter.view.hideAddingClubDialog();
        ClubDetailItem item = presenter.clubDetailItem;
        if (item != null) {
            item.setSelected(true);
        }
        presenter.view.hideAddClubButton();
        ((SyncLauncher) presenter.locationProvider).startClubSync();
    }
}
