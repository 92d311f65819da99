package app.home.custom.presenter;

import app.fitness.clubbanner.data.CustomHomeScreenItemsDependencies;
import rx.functions.Action1;

/** Passes a tile tapped on the home screen bus to the presenter. */
public final class PresenterResultListener implements Action1<CustomHomeScreenItemsDependencies> {
    public final CustomHomeScreenPresenter presenter;

    public PresenterResultListener(CustomHomeScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(CustomHomeScreenItemsDependencies item) {
        presenter.onItemClicked(item);
    }
}
