package app.settings.privacy.presenter;

import rx.functions.Action1;

/** Stores the followers and following value picked on the privacy settings screen. */
public final class FirstItemMapper implements Action1<String> {
    public final UserPrivacySettingsPresenter presenter;

    public FirstItemMapper(UserPrivacySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String value) {
        presenter.userPrivacy.followersAndFollowing = value;
    }
}
