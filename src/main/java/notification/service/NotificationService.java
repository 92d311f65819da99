package notification.service;

import notification.request.NotificationRequest;
import notification.request.NotificationStatusRequest;
import notification.response.NotificationResponseParser;
import app.notification.db.NotificationItem;
import app.notification.db.NotificationMapper;
import app.paging.json.EntityMapper;
import app.timestamp.result.TimestampResult;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;

import app.workout.model.CountingOnSubscribe;

import h2.i;

import java.util.List;

/**
 * A Notification Service can request to inform the backend of a new status for a notification,
 * or request all Notifications.
 */
public class NotificationService extends BarcodeRepository {
    // services
    public NotificationMapper converter;

    // response parsers
    public NotificationResponseParser responseParser;

    /**
     * Converts the item to a status body and sends it as a PUT; the result is the raw timestamp
     * result, with no parsing.
     */
    public i<TimestampResult> fetchResult(NotificationItem item) {
        NotificationStatusRequest request = new NotificationStatusRequest(converter.toSummary(item));
        return source.fetchResult(request);
    }

    /**
     * Fetches the notifications, parses the list response, and then maps each JSON model to a
     * NotificationItem, in that order.
     */
    public i<List<NotificationItem>> get() {
        NotificationRequest request = new NotificationRequest();
        return source.fetchResult(request)
                .b(new ParserAction<>(responseParser))
                .b(new EntityMapper<>(converter));
    }

    /**
     * Runs the per-notification requests together; emits how many there were.
     */
    public i<Number> fetchResults(List<? extends i<?>> requests) {
        return new i<>(new CountingOnSubscribe(requests));
    }
}
