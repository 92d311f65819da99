package app.settings.privacy.presenter;

import rx.functions.Action1;

/** Stores the leaderboard value picked on the privacy settings screen. */
public final class LeaderboardCallback implements Action1<String> {
    public final UserPrivacySettingsPresenter presenter;

    public LeaderboardCallback(UserPrivacySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String value) {
        presenter.userPrivacy.leaderboard = value;
    }
}
