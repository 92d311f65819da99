package app.feature.notifications;

import app.api.notifications.NotificationApi;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class NotificationFetcher {
    public NotificationApi api;
    public Object syncPreferences;

}
