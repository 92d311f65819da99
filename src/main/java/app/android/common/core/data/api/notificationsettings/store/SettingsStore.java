package app.android.common.core.data.api.notificationsettings.store;

import app.paging.PagingLoader;
import app.profile.store.UserProfile;
import app.usersettings.notifications.NotificationSettingsMapper;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class SettingsStore {
    public PagingLoader pagingLoader;
    public NotificationSettingsMapper notificationSettingsMapper;
    public UserProfile profile;
}
