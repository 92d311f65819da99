package app.settings.privacy.presenter;

import rx.functions.Action1;

/** Stores the profile posts and follow value picked on the privacy settings screen. */
public final class ProfilePostAndFollowCallback implements Action1<String> {
    public final UserPrivacySettingsPresenter presenter;

    public ProfilePostAndFollowCallback(UserPrivacySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String value) {
        presenter.userPrivacy.profilePostAndFollow = value;
    }
}
