package app.settings.privacy.presenter;

import rx.functions.Action1;

/** Stores the progress pictures value picked on the privacy settings screen. */
public final class ProgressPicturesCallback implements Action1<String> {
    public final UserPrivacySettingsPresenter presenter;

    public ProgressPicturesCallback(UserPrivacySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String value) {
        presenter.userPrivacy.progressPictures = value;
    }
}
