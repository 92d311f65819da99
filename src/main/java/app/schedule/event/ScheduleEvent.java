/*
 * Holds one scheduled class as received and derives from its nullable flags a single
 * BookingStatus. The constructor rejects a null event id, start, end or instructor list, and
 * copies the activity name, still image and YouTube id out of the optional ActivityDefinition.
 * getBookingStatus walks a fixed decision order: first whether booking is allowed at all, then
 * either the not-booked branch (timing, fullness, credits) or the booked branch (cancelability,
 * late window, cancel note). It calls isLateBookingWindow for the timing rule. Each boxed field
 * read on a branch must be non-null there, or the status call throws.
 */
package app.schedule.event;

import velrato.android.virtuagym.structure.domain.model.schedule.Instructor;

import app.activitydefinition.ActivityDefinition;
import app.fitness.units.Timestamp;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleEvent {

    public ActivityDefinition activityDefinition;
    public int capacity;
    public String description;
    public Timestamp eventEnd;
    public String eventId;
    public boolean isPrivate;
    /**
     * Number of seconds before eventStart used by isLateBookingWindow; null or zero skips that
     * rule.
     */
    public Integer lateBookingSeconds;
    public Integer maxGuests;
    public Timestamp eventStart;
    /**
     * Read only on the booked branch, so it must be non-null when bookingLimited is false or a
     * cancel note is present.
     */
    public Integer bookedCount;
    public String location;
    public Boolean hasCredits;
    public Boolean cancelAllowed;
    public String notes;
    public Boolean full;
    public Boolean waitingListFull;
    /**
     * Moment booking opens. getBookingStatus needs it non-null for any event that is bookable and
     * not booked.
     */
    public Timestamp bookingOpenTime;
    public Boolean allowsBooking;
    public Boolean bookable;
    /**
     * Whether or not this ScheduleEvent was booked for the user that requested the ScheduleEvents
     */
    public boolean booked;
    public Timestamp cancelDeadline;
    public String cancelNote;
    public List<Instructor> instructors;
    public Boolean bookingLimited;
    public String activityName;
    public String activityDescription;
    public String activityTag;

    public ScheduleEvent(ActivityDefinition activityDefinition, String eventId, int capacity, Timestamp bookingOpenTime, Integer lateBookingSeconds, String notes, String description, Boolean hasCredits, Timestamp eventStart, Timestamp eventEnd, Boolean allowsBooking, Boolean full, boolean isPrivate, Integer maxGuests, Boolean onlyManagersBookMembers, Integer bookedCount, String location, Boolean cancelAllowed, boolean booked, Boolean waitingListFull, Boolean bookable, Boolean deleted, Boolean hideFromClientView, Timestamp cancelDeadline, String cancelNote, Boolean bookingLimited, int scheduleId, List<Instructor> instructors) {

        // Nulls for these four parameters are rejected before any field is set, so hasInstructors
        // and isLateBookingWindow can read instructors and eventStart without checks.
        if (eventId == null) {
            Intrinsics.checkNotNullParameter(null, "eventId");
            throw null;
        }
        if (eventStart == null) {
            Intrinsics.checkNotNullParameter(null, "eventStart");
            throw null;
        }
        if (eventEnd == null) {
            Intrinsics.checkNotNullParameter(null, "eventEnd");
            throw null;
        }
        if (instructors == null) {
            Intrinsics.checkNotNullParameter(null, "instructors");
            throw null;
        }
        this.activityDefinition = activityDefinition;
        this.eventId = eventId;
        this.capacity = capacity;
        this.bookingOpenTime = bookingOpenTime;
        this.lateBookingSeconds = lateBookingSeconds;
        this.notes = notes;
        this.description = description;
        this.hasCredits = hasCredits;
        this.eventStart = eventStart;
        this.eventEnd = eventEnd;
        this.allowsBooking = allowsBooking;
        this.full = full;
        this.isPrivate = isPrivate;
        this.maxGuests = maxGuests;
        this.bookedCount = bookedCount;
        this.location = location;
        this.cancelAllowed = cancelAllowed;
        this.booked = booked;
        this.waitingListFull = waitingListFull;
        this.bookable = bookable;
        this.cancelDeadline = cancelDeadline;
        this.cancelNote = cancelNote;
        this.bookingLimited = bookingLimited;
        this.instructors = instructors;

        // These three values are captured once here. Assigning activityDefinition later does not
        // refresh them, and they stay null when no definition was given.
        ActivityDefinition activityDefinition2 = this.activityDefinition;
        this.activityName = activityDefinition2 != null ? activityDefinition2.name : null;
        ActivityDefinition activityDefinition3 = this.activityDefinition;
        this.activityDescription = activityDefinition3 != null ? activityDefinition3.getStillImage() : null;
        ActivityDefinition activityDefinition4 = this.activityDefinition;
        this.activityTag = activityDefinition4 != null ? activityDefinition4.youtubeId : null;
    }


    public final ActivityDefinition getActivityDefinition() {
        return this.activityDefinition;
    }


    public final int getCapacity() {
        return this.capacity;
    }


    public final String getTitle() {
        return this.description;
    }


    public final Timestamp getEventEnd() {
        return this.eventEnd;
    }

    /**
     * Example: bookable true, booked false, the late window not in effect, booking already open,
     * full true and waitingListFull false gives ON_WAITING_LIST. The same event with full false
     * and hasCredits false gives NOT_ENOUGH_CREDITS.
     */
    public final BookingStatus getBookingStatus() {

        // A null bookable throws before any other field is inspected, and false short-circuits to
        // NOT_BOOKABLE.
        Boolean bookable = this.bookable;
        if (bookable != null) {
            if (!bookable) {
                return BookingStatus.NOT_BOOKABLE;
            } else {
                // The late window is checked before the booked split but ends in TOO_LATE_TO_BOOK
                // only for events the user has not booked. Booked events reach the same check
                // again on the cancel side.
                if (isLateBookingWindow() && !this.booked) {
                    return BookingStatus.TOO_LATE_TO_BOOK;
                } else {
                    if (!this.booked) {

                        Timestamp bookingOpenTime = this.bookingOpenTime;

                        if (bookingOpenTime == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Compares calendars built by toCalendar for the opening time and the
                        // current time. An opening still in the future gives TOO_EARLY_TO_BOOK
                        // before fullness or credits are considered.
                        if (bookingOpenTime.toCalendar(bookingOpenTime).after(bookingOpenTime.toCalendar(Timestamp.now()))) {
                            return BookingStatus.TOO_EARLY_TO_BOOK;
                        }
                        Boolean full = this.full;
                        if (full != null) {
                            // When the class is full, the waiting list decides: room left gives
                            // ON_WAITING_LIST, otherwise FULL. waitingListFull must then be
                            // non-null.
                            if (full.booleanValue()) {
                                Boolean waitingListFull = this.waitingListFull;
                                if (waitingListFull != null) {
                                    if (!waitingListFull.booleanValue()) {
                                        return BookingStatus.ON_WAITING_LIST;
                                    }
                                    return BookingStatus.FULL;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                // Only a class that is not full reaches the credit check, so
                                // hasCredits is read only here.
                                Boolean hasCredits = this.hasCredits;
                                if (hasCredits == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                } else if (hasCredits.booleanValue()) {
                                    return BookingStatus.BOOKABLE;
                                } else {
                                    return BookingStatus.NOT_ENOUGH_CREDITS;
                                }
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        boolean bookingCancelable = true;

                        // Check whether it's cancelable
                        Boolean bookingLimited = this.bookingLimited;
                        if (bookingLimited != null) {
                            if (bookingLimited) {
                                bookingCancelable = true;
                            } else {
                                Integer bookedCount = this.bookedCount;
                                if (bookedCount == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (bookedCount.intValue() == 0) {
                                    bookingCancelable = false;
                                }
                            }

                            Boolean cancelAllowed = this.cancelAllowed;
                            if (bookingCancelable) {
                                if (cancelAllowed != null) {
                                    if (!cancelAllowed) {
                                        // Booking is cancelable, do nothing
                                    } else {
                                        bookingCancelable = false;
                                        // Booking cannot be cancelled
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }

                            // Order matters: a non-cancelable booking wins over the late window,
                            // which wins over the cancel note.
                            if (!bookingCancelable) {
                                return BookingStatus.NOT_CANCELABLE;
                            } else if (isLateBookingWindow()) {
                                return BookingStatus.TOO_LATE_TO_CANCEL;
                            } else {
                                String cancelNote = this.cancelNote;
                                // A null or empty cancelNote means plain BOOKED. With a note, a
                                // bookedCount above zero, for example 2, selects
                                // BOOKED_LIMITED_CANCEL_TIME, while 0 falls back to BOOKED.
                                if (cancelNote == null || cancelNote.length() == 0) {
                                    return BookingStatus.BOOKED;
                                } else {
                                    Integer bookedCount2 = this.bookedCount;
                                    if (bookedCount2 != null) {
                                        if (bookedCount2 <= 0 ? false : true) {
                                            return BookingStatus.BOOKED_LIMITED_CANCEL_TIME;
                                        } else {
                                            return BookingStatus.BOOKED;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                }
                            }

                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

    }


    public final boolean isBooked() {
        return this.booked;
    }


    public final String getLocation() {
        return this.location;
    }


    /**
     * Relies on the constructor's non-null check for instructors.
     */
    public final boolean hasInstructors() {
        return !this.instructors.isEmpty();
    }


    /**
     * Returns false early only when lateBookingSeconds and capacity are both positive, now is past
     * eventStart minus that many seconds, and the class has not started; otherwise it returns
     * cancelAllowed, or true when that is null. Example: start at 10,000 s, a 3,600 s window and
     * now at 7,000 s; 6,400 < 7,000 and 7,000 is not past 10,000, so with capacity above 0 the
     * result is false.
     */
    public final boolean isLateBookingWindow() {
        boolean bookingCancelable = true;
        Number lateBookingSeconds = this.lateBookingSeconds;

        if(lateBookingSeconds != null) {
            int seconds = lateBookingSeconds.intValue();
            // Compares in whole seconds, and the window begins lateBookingSeconds before
            // eventStart.
            boolean canCancelLate = this.eventStart.getSeconds() - (long)seconds < Timestamp.now().getSeconds();
            // Now equal to eventStart still counts as not started, because the comparison is
            // strict.
            boolean classAlreadyStarted =  Timestamp.now().getSeconds() > this.eventStart.getSeconds();
            if (seconds > 0 && this.capacity > 0 && canCancelLate && !classAlreadyStarted) {
                return false;
            }
        }

        Boolean cancelAllowed = this.cancelAllowed;

        if (cancelAllowed != null) {
            bookingCancelable = cancelAllowed.booleanValue();
        }

        return bookingCancelable;
    }

}
