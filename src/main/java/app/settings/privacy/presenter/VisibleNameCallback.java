package app.settings.privacy.presenter;

import rx.functions.Action1;

/** Stores the visible name value picked on the privacy settings screen. */
public final class VisibleNameCallback implements Action1<String> {
    public final UserPrivacySettingsPresenter presenter;

    public VisibleNameCallback(UserPrivacySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String value) {
        presenter.userPrivacy.visibleName = value;
    }
}
