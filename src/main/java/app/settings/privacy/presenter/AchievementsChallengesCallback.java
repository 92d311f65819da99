package app.settings.privacy.presenter;

import rx.functions.Action1;

/** Stores the achievements and challenges value picked on the privacy settings screen. */
public final class AchievementsChallengesCallback implements Action1<String> {
    public final UserPrivacySettingsPresenter presenter;

    public AchievementsChallengesCallback(UserPrivacySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String value) {
        presenter.userPrivacy.achievementsChallenges = value;
    }
}
