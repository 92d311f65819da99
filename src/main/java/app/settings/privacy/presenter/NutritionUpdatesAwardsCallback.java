package app.settings.privacy.presenter;

import rx.functions.Action1;

/** Stores the nutrition updates and awards value picked on the privacy settings screen. */
public final class NutritionUpdatesAwardsCallback implements Action1<String> {
    public final UserPrivacySettingsPresenter presenter;

    public NutritionUpdatesAwardsCallback(UserPrivacySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String value) {
        presenter.userPrivacy.nutritionUpdatesAwards = value;
    }
}
