package app.schedule.detail.presenter;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.workout.option.ExtendedOption;
import app.tracking.events.ScreenEvent;
import app.network.ApiResponse;
import app.fitness.units.Timestamp;
import velrato.android.common.structure.domain.UserDetails;
import app.units.Duration;
import app.db.club.ClubQuery;
import app.activitydefinition.ActivityDefinition;
import app.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;
import app.android.common.structure.domain.model.club.ClubFeatures;
import app.sync.SyncCommander;
import app.android.common.structure.domain.sync.rx.extensions.SingleExtensions;
import app.android.common.structure.presentation.base.Presenter;
import velrato.android.virtuagym.structure.domain.api.schedule.requester.ScheduleRequester;
import app.schedule.event.ScheduleEvent;
import app.schedule.event.BookingStatus;
import app.android.fitness.structure.domain.sync.task.ixbedor.IxbeDorSyncTask;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import app.android.fitness.structure.presentation.screen.schedule.detail.model.FirstEventSelector;
import app.android.fitness.structure.presentation.screen.schedule.detail.model.ScheduleEventCacheMapper;
import app.android.fitness.structure.presentation.screen.schedule.detail.model.ScheduleEventRetrieveInteractor;
import app.analytics.event.ActivitySource;

import velrato.android.virtuagym.structure.domain.model.schedule.Instructor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import support.text.builder.util.StringBuilders;

public final class ScheduleEventDetailPresenter implements Presenter<ScheduleEventDetailPresenter.View> {
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public ScheduleEventRetrieveInteractor scheduleEventRetrieveInteractor;
    public UserDetails userDetails;
    public ClubFeatures clubFeatures;
    public IxbeDorSyncTask ixbeDorSync;
    public SyncCommander syncCommander;
    public ClubQuery clubRepository;
    public ActivityCalorieCalculator activityCalorieCalculator;
    public Navigator navigator;
    public View view;
    public BookingStatus eventState;
    public ScheduleEvent scheduleEvent;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public static final View getView(ScheduleEventDetailPresenter presenter) {
        View view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }

    public final void onEventInstructorsCatch() {
        StringBuilder builder = StringBuilders.create("Amount of instructors is out of range: ");
        ScheduleEvent scheduleEvent2 = scheduleEvent;
        if (scheduleEvent2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Crashlytics.log(builder.append(scheduleEvent2.instructors.size()).toString());
    }

    public final ScheduleEventRetrieveInteractor getScheduleEventRetrieveInteractor() {
        ScheduleEventRetrieveInteractor scheduleEventRetrieveInteractor = this.scheduleEventRetrieveInteractor;
        if (scheduleEventRetrieveInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scheduleEventRetrieveInteractor");
            throw null;
        }
        return scheduleEventRetrieveInteractor;
    }

    public final void setEventHeader(ScheduleEvent scheduleEvent2) {
        View view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view2.setTitle(scheduleEvent2.activityName);
        ActivityDefinition activityDefinition = scheduleEvent2.activityDefinition;
        CharSequence thumbnail;
        if (activityDefinition != null) {
            thumbnail = activityDefinition.thumbnail;
        } else {
            thumbnail = null;
        }
        if (!(thumbnail == null || thumbnail.length() == 0)) {
            View view3 = this.view;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view3.showEventThumbnail(activityDefinition.thumbnail);
        }
        View view3 = this.view;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view3.setEventHeader(scheduleEvent2.activityDescription);
    }

    // Reloads the event and offers the user a retry after a failed action.
    public static final void retryEventLoad(ScheduleEventDetailPresenter presenter) {
        View view2 = presenter.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view2.hideSyncProgress();
        presenter.loadEventDetails(view2.getScheduleEventId());
        View view3 = presenter.view;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view3.showRetryOption();
    }

    public final void cancelEvent(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "reason");
            throw null;
        }
        changeEventParticipation(ActivitySource.EVENT_CANCELLED, new ScheduleEventDetailPresenter$cancelEvent$1(this, str));
    }

    public final void loadEventDetails(String str) {
        View view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view2.showLoader();
        ScheduleEventRetrieveInteractor scheduleEventRetrieveInteractor2 = this.scheduleEventRetrieveInteractor;
        if (scheduleEventRetrieveInteractor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scheduleEventRetrieveInteractor");
            throw null;
        }
        View view3 = this.view;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        long clubId = view3.getClubId();
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "eventGuid");
            throw null;
        }
        ScheduleRequester scheduleRequester = scheduleEventRetrieveInteractor2.scheduleRequester;
        if (scheduleRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scheduleRequester");
            throw null;
        }
        Single events = scheduleRequester.getEvents(clubId, str).flatMap(new ScheduleEventCacheMapper(scheduleEventRetrieveInteractor2)).map(FirstEventSelector.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(events, "scheduleRequester.getEve\u2026      .map { it.first() }");
        Subscription subscription = SingleExtensions.applyUiSchedulers(events).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                ScheduleEvent loadedEvent = (ScheduleEvent) o;
                ScheduleEventDetailPresenter presenter = ScheduleEventDetailPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(loadedEvent, "it");
                presenter.scheduleEvent = loadedEvent;
                View view4 = presenter.view;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view4.hideLoader();
                presenter.setEventHeader(loadedEvent);
                ClubFeatures clubFeatures2 = presenter.clubFeatures;
                if (clubFeatures2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
                    throw null;
                }
                if (!clubFeatures2.isNonFitnessClub()) {
                    View view5 = presenter.view;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view5.showDuration();
                    long durationMillis = loadedEvent.eventEnd.getMillis() - loadedEvent.eventStart.getMillis();
                    Duration duration = new Duration(durationMillis, TimeUnit.MILLISECONDS);
                    View view6 = presenter.view;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view6.setEventDuration(duration.totalMinutes());
                    if (loadedEvent.getActivityDefinition() != null) {
                        ActivityCalorieCalculator activityCalorieCalculator2 = presenter.activityCalorieCalculator;
                        if (activityCalorieCalculator2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityCalorieCalculator");
                            throw null;
                        }
                        UserDetails userDetails2 = presenter.userDetails;
                        if (userDetails2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                            throw null;
                        }
                        float weight = userDetails2.getCurrentWeight().weight;
                        long totalSeconds = duration.totalSeconds();
                        ActivityDefinition activityDefinition = loadedEvent.getActivityDefinition();
                        if (activityDefinition == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        int energyBurned = activityCalorieCalculator2.energyBurned(weight, totalSeconds, activityDefinition.met);
                        View view7 = presenter.view;
                        if (view7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view7.setEventCalories(energyBurned);
                    }
                }
                View view5 = presenter.view;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view5.showContent();
                View view6 = presenter.view;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view6.setEventSchedule(loadedEvent.eventStart, loadedEvent.getEventEnd());
                CharSequence notes = loadedEvent.notes;
                if (!(notes == null || notes.length() == 0)) {
                    View view7 = presenter.view;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    String location = loadedEvent.notes;
                    if (location == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    view7.setEventLocation(location);
                } else {
                    // Without notes the club name is shown as the location.
                    ClubQuery clubRepository2 = presenter.clubRepository;
                    if (clubRepository2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clubRepository");
                        throw null;
                    }
                    View view7 = presenter.view;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    Single<String> clubName = clubRepository2.loadClubName(Long.valueOf(view7.getClubId()));
                    Intrinsics.checkExpressionValueIsNotNull(clubName, "clubRepository.findNameById(view.getClubId())");
                    Subscription clubNameSubscription = SingleExtensions.subscribe(SingleExtensions.applyUiSchedulers(clubName), new ScheduleEventDetailPresenter$setEventLocation$1(presenter));
                    presenter.subscriptions.add(clubNameSubscription);
                }
                Boolean capacityHidden = loadedEvent.allowsBooking;
                Integer maxGuests;
                boolean showWaitingList;
                if (capacityHidden != null && !capacityHidden && (maxGuests = loadedEvent.maxGuests) != null && maxGuests.intValue() > 0) {
                    showWaitingList = true;
                } else {
                    showWaitingList = false;
                }
                if (showWaitingList) {
                    View view7 = presenter.view;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    int capacity = loadedEvent.getCapacity();
                    Integer maxGuests2 = loadedEvent.maxGuests;
                    if (maxGuests2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    view7.setWaitingListPosition(capacity, maxGuests2);
                }
                Number bookedCount = loadedEvent.bookedCount;
                if (bookedCount != null) {
                    int intValue = bookedCount.intValue();
                    if (intValue > 0) {
                        View view7 = presenter.view;
                        if (view7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view7.setParticipants(intValue, loadedEvent.getLocation());
                    }
                }
                if (!loadedEvent.instructors.isEmpty()) {
                    View view7 = presenter.view;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view7.setInstructors(loadedEvent.instructors);
                }
                CharSequence title = loadedEvent.getTitle();
                if (!(title == null || title.length() == 0)) {
                    View view7 = presenter.view;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    String description = loadedEvent.getTitle();
                    if (description == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    view7.setEventDescription(description);
                }
                View view7 = presenter.view;
                if (view7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view7.showAllEventDetails();
                UserDetails userDetails2 = presenter.userDetails;
                if (userDetails2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                    throw null;
                }
                if (!userDetails2.isCoachingEnabled()) {
                    presenter.eventState = loadedEvent.getBookingStatus();
                    BookingStatus eventState2 = presenter.eventState;
                    if (eventState2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventState");
                        throw null;
                    }
                    if (eventState2 != BookingStatus.NOT_BOOKABLE) {
                        if (eventState2 != BookingStatus.BOOKABLE) {
                            View view8 = presenter.view;
                            if (view8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            view8.setStatusLabelState(loadedEvent);
                        }
                        BookingStatus eventState3 = presenter.eventState;
                        if (eventState3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eventState");
                            throw null;
                        }
                        boolean actionButtonEnabled = false;
                        switch (eventState3) {
                            case TOO_LATE_TO_BOOK:
                            case TOO_LATE_TO_CANCEL:
                            case NOT_CANCELABLE:
                            case TOO_EARLY_TO_BOOK:
                            case NOT_ENOUGH_CREDITS:
                                break;
                            default:
                                actionButtonEnabled = true;
                                break;
                        }
                        if (actionButtonEnabled) {
                            View view8 = presenter.view;
                            if (view8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            view8.enableActionButton();
                        } else {
                            View view8 = presenter.view;
                            if (view8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            view8.disableActionButton();
                        }
                        View view8 = presenter.view;
                        if (view8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view8.setActionButton(loadedEvent);
                    }
                }
                ExtendedOption extendedOption = new ExtendedOption(ScreenEvent.CLASS_DETAIL, loadedEvent.activityName);
                if (loadedEvent.hasInstructors()) {
                    extendedOption.putExtra("instructorMemberId", String.valueOf(CollectionsKt.first(loadedEvent.instructors).getMemberId()));
                }
                extendedOption.putExtra("scheduleEventId", loadedEvent.eventId);
                FirebaseAnalyticsInteractor analyticsInteractor = presenter.firebaseAnalyticsInteractor;
                if (analyticsInteractor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
                    throw null;
                }
                analyticsInteractor.logEvent(extendedOption);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                ScheduleEventDetailPresenter presenter = ScheduleEventDetailPresenter.this;
                View view4 = presenter.view;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view4.showRetrieveError();
                View view5 = presenter.view;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view5.hideLoader();
            }
        });
        subscriptions.add(subscription);
    }

    public final void changeEventParticipation(final ActivitySource flow, Function1<? super String, ? extends Single<ApiResponse>> function1) {
        View view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view2.showSyncLoader();
        View view3 = this.view;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // After the action succeeds, the club events are synced before the result is handled.
        Single synced = function1.invoke(view3.getScheduleEventId()).flatMap(new Func1() {
            @Override
            public Object call(Object o) {
                IxbeDorSyncTask ixbeDorSync2 = ScheduleEventDetailPresenter.this.ixbeDorSync;
                if (ixbeDorSync2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ixbeDorSync");
                    throw null;
                }
                return ixbeDorSync2.sync();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(synced, "action.invoke(view.getSc\u2026 { ixbeDorSync.sync() }");
        Subscription subscription = SingleExtensions.applyUiSchedulers(synced).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                ScheduleEventDetailPresenter presenter = ScheduleEventDetailPresenter.this;
                View view4 = presenter.view;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view4.hideSyncProgress();
                SyncCommander syncCommander2 = presenter.syncCommander;
                if (syncCommander2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncCommander");
                    throw null;
                }
                syncCommander2.startActivitySync();
                ClubFeatures clubFeatures2 = presenter.clubFeatures;
                if (clubFeatures2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
                    throw null;
                }
                if (clubFeatures2.isNonFitnessClub()) {
                    View view5 = presenter.view;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view5.finish();
                } else {
                    View view5 = presenter.view;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    ScheduleEvent scheduleEvent2 = presenter.scheduleEvent;
                    if (scheduleEvent2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    view5.onEventParticipationChanged(flow, scheduleEvent2);
                }
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                ScheduleEventDetailPresenter.retryEventLoad(ScheduleEventDetailPresenter.this);
            }
        });
        subscriptions.add(subscription);
    }

    public final void changeWaitingListPosition(Function1<? super String, ? extends Single<ApiResponse>> function1) {
        View view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view2.showSyncLoader();
        View view3 = this.view;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Subscription subscription = SingleExtensions.applyUiSchedulers(function1.invoke(view3.getScheduleEventId())).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                ScheduleEventDetailPresenter presenter = ScheduleEventDetailPresenter.this;
                View view4 = presenter.view;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view4.hideSyncProgress();
                View view5 = presenter.view;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                presenter.loadEventDetails(view5.getScheduleEventId());
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                ScheduleEventDetailPresenter.retryEventLoad(ScheduleEventDetailPresenter.this);
            }
        });
        subscriptions.add(subscription);
    }

    /** Fills the screen from the event the screen was opened with, before the fresh load comes in. */
    public final void showBasicDetails(ScheduleEvent scheduleEvent2) {
        scheduleEvent = scheduleEvent2;
        setEventHeader(scheduleEvent2);
    }

    /** Books, cancels, or joins or leaves the waiting list, as the loaded event's state allows. */
    public final void onActionButtonClicked() {
        final ScheduleRequester requester = getScheduleEventRetrieveInteractor().scheduleRequester;
        final long clubId = getView(this).getClubId();
        if (eventState == null) {
            return;
        }
        switch (eventState) {
            case BOOKABLE:
                changeEventParticipation(ActivitySource.EVENT_BOOKED, eventId -> requester.joinEvent(clubId, eventId));
                break;
            case BOOKED:
                getView(this).showCancelOptions();
                break;
            case BOOKED_LIMITED_CANCEL_TIME:
                getView(this).showLoseCreditsDialog();
                break;
            case FULL:
                changeWaitingListPosition(eventId -> requester.joinWaitingList(clubId, eventId));
                break;
            case ON_WAITING_LIST:
                changeWaitingListPosition(eventId -> requester.leaveWaitingList(clubId, eventId));
                break;
            default:
                break;
        }
    }

    /** The event's activity video, when it has one, plays on a thumbnail tap. */
    public final void onEventThumbnailClicked() {
        ActivityDefinition activityDefinition = scheduleEvent == null ? null : scheduleEvent.getActivityDefinition();
        if (activityDefinition != null && activityDefinition.youtubeId != null && !activityDefinition.youtubeId.isEmpty()) {
            navigator.openYoutubeVideo(activityDefinition.youtubeId);
        }
    }

    public interface View {
        long getClubId();

        void setInstructors(List<Instructor> instructors);

        String getScheduleEventId();

        void showCancelOptions();

        void showRetryOption();

        void setEventCalories(int calories);

        void showLoseCreditsDialog();

        void enableActionButton();

        void setEventHeader(String description);

        void showContent();

        void disableActionButton();

        void showAllEventDetails();

        void setEventDescription(String description);

        void setEventLocation(String location);

        void showLoader();

        void setParticipants(int participants, String location);

        void setEventSchedule(Timestamp startTime, Timestamp endTime);

        void onEventParticipationChanged(ActivitySource flow, ScheduleEvent scheduleEvent);

        void showDuration();

        void setActionButton(ScheduleEvent scheduleEvent);

        void setStatusLabelState(ScheduleEvent scheduleEvent);

        void setWaitingListPosition(int capacity, int maxGuests);

        void finish();

        void hideSyncProgress();

        void hideLoader();

        void showSyncLoader();

        void showRetrieveError();

        void setEventDuration(int eventDuration);

        ScheduleEvent getScheduleEvent();

        void showEventThumbnail(String thumbId);

        void setTitle(String title);
    }
}
