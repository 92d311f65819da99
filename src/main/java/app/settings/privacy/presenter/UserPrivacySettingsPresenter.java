/*
 * Holds the user's privacy settings loaded through the requester and sends every change back to
 * the server. onViewCreated sets the view and fills userPrivacy, and the row callbacks write
 * straight into that object. So userPrivacy has to be loaded before a picked value is applied.
 * updateOption opens the picker, applies the value through the row's callback, redraws, then PUTs
 * the whole settings object.
 */
package app.settings.privacy.presenter;

import java.util.List;

import app.settings.privacy.model.PrivacyOption;
import app.settings.privacy.model.PrivacySetting;
import app.settings.privacy.model.UserPrivacySettingsModel;
import fitness.android.common.structure.domain.api.userprivacy.requester.UserPrivacyRequester;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel;

/**
 * The privacy settings screen: loads the user's settings (user/current/privacy) onto the rows; a
 * value picked for a row is stored by the row's callback and the settings are sent again.
 */
public final class UserPrivacySettingsPresenter {
    public View view;
    public UserPrivacyJsonModel userPrivacy;
    public UserPrivacyRequester requester;
    /**
     * Fixed choice lists for each row, shared with the view through getModel and showSettings.
     */
    private final UserPrivacySettingsModel model = new UserPrivacySettingsModel();
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public UserPrivacySettingsModel getModel() {
        return model;
    }

    public void onViewCreated(View view) {
        this.view = view;
        subscriptions.add(requester.get().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(settings -> {
            // A failed call maps to null: nothing to show or change.
            if (settings == null) {
                view.showError();
                return;
            }
            userPrivacy = settings;
            view.showSettings(settings, model);
        }, error -> view.showError()));
    }

    public void updateOption(String current, PrivacyOption option, List<String> choices, Action1<String> callback) {
        // indexOf returns -1 when current is null or not one of the choices, and the picker then
        // receives -1 as its checked index.
        view.showOptionPicker(option, choices, choices.indexOf(current), value -> {
            callback.call(value);
            // The screen is redrawn from the local edit before the server answers. A failed PUT
            // only shows an error; the local value stays changed.
            view.showSettings(userPrivacy, model);
            subscriptions.add(requester.put(userPrivacy).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                if (!response.isSuccess()) {
                    view.showError();
                }
            }, error -> view.showError()));
        });
    }

    public void onViewDestroyed() {
        // clear, rather than unsubscribe, leaves the CompositeSubscription usable, so a later
        // onViewCreated can add to it again.
        subscriptions.clear();
    }

    public interface View {
        void showPrivacyOptions(PrivacySetting setting);

        void showSettings(UserPrivacyJsonModel settings, UserPrivacySettingsModel model);

        void showOptionPicker(PrivacyOption option, List<String> choices, int checked, Action1<String> onPicked);

        void showError();
    }
}
