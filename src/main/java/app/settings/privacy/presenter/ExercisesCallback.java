package app.settings.privacy.presenter;

import rx.functions.Action1;

/** Stores the exercises value picked on the privacy settings screen. */
public final class ExercisesCallback implements Action1<String> {
    public final UserPrivacySettingsPresenter presenter;

    public ExercisesCallback(UserPrivacySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String value) {
        presenter.userPrivacy.exercises = value;
    }
}
