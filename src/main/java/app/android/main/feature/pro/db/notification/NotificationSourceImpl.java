package app.android.main.feature.pro.db.notification;

import app.notification.db.NotificationMapper;

// Written for this build: the notification source (app.notification.data's) as the
// workout component ApplicationComponentImpl builds it, with the member it sets besides.
public class NotificationSourceImpl extends app.notification.data.NotificationSource {
    public NotificationMapper notificationMapper;
}
