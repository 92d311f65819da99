package app.sync.notifications;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class NotificationUpdate {
    public app.feature.notifications.NotificationRepository notificationRepository;
    public java.lang.Object notificationStore;
    public java.lang.Object syncPreferences;

}
