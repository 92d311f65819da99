/*
 * Handles a completed profile load: it ignores the emitted value and reads the list the combiner
 * already stored on the presenter, showing it or an empty state.
 */
package app.norleto.presenter;

import app.profile.store.UserProfile;
import app.workout.model.Gender;
import velrato.android.virtuagym.pro.ryu.R;
import rx.functions.Action1;

public final class CoachProfilesLoadedAction<T> implements Action1 {
    public final NorleToPresenter presenter;

    @Override
    public void call(Object obj) {
        this.presenter.getView().hideLoading();

        if (!presenter.coachProfiles.isEmpty()) {
            this.presenter.getView().showCoachProfiles(this.presenter.coachProfiles);
            this.presenter.getView().showContent();
            return;
        }
        // With no profiles, the empty-state image follows the user's gender: male gets the male
        // drawable, any other value the female one.
        NorleToPresenter norleToPresenter = this.presenter;
        UserProfile userProfile = norleToPresenter.userDetails;
        int emptyStateImage = userProfile.getGender() == Gender.MALE ? R.drawable.ic_gender_profiles_male : R.drawable.ic_gender_profiles_female;
        NorleToPresenter.View2 view2 = norleToPresenter.view;
        view2.showEmptyState(emptyStateImage);
    }

    public CoachProfilesLoadedAction(NorleToPresenter presenter) {
        this.presenter = presenter;
    }
}
