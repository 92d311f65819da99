package app.schedule.event;

/**
 * Object that describes the status of this booking. The status is determined from the data in the ScheduleEvent
 */
public enum BookingStatus {
    /**
     * The schedule event was not booked, the class is not full and there are enough credits
     */
    BOOKABLE,
    /**
     * The schedule event was booked, and the class can still be cancelled
     */
    BOOKED,
    /**
     * The schedule event was booked, with a limited cancellation time
     */
    BOOKED_LIMITED_CANCEL_TIME,
    /**
     * The schedule event was not booked, and the class is full
     */
    FULL,
    /**
     * The schedule event cannot be booked
     */
    NOT_BOOKABLE,
    /**
     * The schedule event was booked, but the event no longer allows cancelling
     */
    NOT_CANCELABLE,
    /**
     * The schedule event was not booked and not enough credits for this event
     */
    NOT_ENOUGH_CREDITS,
    /**
     * The schedule event was not booked, the class is full and the waiting list is not full
     */
    ON_WAITING_LIST,
    /**
     * The schedule event was not booked, because the booking window is not open yet
     */
    TOO_EARLY_TO_BOOK,
    /**
     * The schedule event was not booked, but the booking window already closed
     */
    TOO_LATE_TO_BOOK,
    /**
     * The schedule event was booked, but the booking window already closed
     */
    TOO_LATE_TO_CANCEL,
}
