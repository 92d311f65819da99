package app.cleanup.notifications;

import app.feature.notifications.NotificationRepository;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanNotificationsTask {
    public NotificationRepository notificationRepository;

}
