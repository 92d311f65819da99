package app.sync.notifications;

import app.feature.notifications.NotificationFetcher;
import app.feature.notifications.NotificationRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class NotificationDownload {
    public NotificationFetcher fetcher;
    public NotificationRepository notificationRepository;
    public Object notificationStore;
    public Object syncPreferences;

}
