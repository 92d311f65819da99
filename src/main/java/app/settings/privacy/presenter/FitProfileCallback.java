package app.settings.privacy.presenter;

import rx.functions.Action1;

/** Stores the fit profile value picked on the privacy settings screen. */
public final class FitProfileCallback implements Action1<String> {
    public final UserPrivacySettingsPresenter presenter;

    public FitProfileCallback(UserPrivacySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String value) {
        presenter.userPrivacy.fitProfile = value;
    }
}
