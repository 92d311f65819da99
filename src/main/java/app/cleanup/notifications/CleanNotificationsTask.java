package app.cleanup.notifications;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanNotificationsTask {
    public app.feature.notifications.NotificationRepository notificationRepository;

}
