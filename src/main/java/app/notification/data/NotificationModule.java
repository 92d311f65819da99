package app.notification.data;

import app.android.fitness.structure.domain.db.notification.NotificationRepository;

/** The stored notification reader under the name the notification center tab builds it by. */
public class NotificationModule extends NotificationRepository {
}
