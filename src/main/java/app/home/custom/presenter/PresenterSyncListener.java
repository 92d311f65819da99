package app.home.custom.presenter;

import rx.functions.Action1;

/** Reloads the home screen when a sync finishes (new club settings, tiles or banners). */
public final class PresenterSyncListener implements Action1<Object> {
    public final CustomHomeScreenPresenter presenter;

    public PresenterSyncListener(CustomHomeScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object syncType) {
        presenter.load();
    }
}
