package app.android.main.feature.pro.db.notification;

import app.notification.db.NotificationMapper;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class NotificationSourceImpl {
    public NotificationMapper notificationMapper;
}
