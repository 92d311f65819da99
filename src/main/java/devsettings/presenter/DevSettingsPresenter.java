package devsettings.presenter;

import app.profile.store.UserProfile;

import devsettings.model.DevSettingsModel;

import devsettings.view.DevSettingsView;

/**
 * The presenter for the dev settings screen. Follows an MVP architecture pattern.
 */
public final class DevSettingsPresenter {

    /**
     * These fields are assigned from outside, since this class has no constructor that takes them.
     */
    public UserProfile settings;
    public DevSettingsModel model;
    public DevSettingsView view;
}
