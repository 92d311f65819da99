package app.feature.notifications;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class NotificationFetcher {
    public app.api.notifications.NotificationApi api;
    public java.lang.Object syncPreferences;

}
