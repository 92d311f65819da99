package app.schedule.detail.presenter;

import com.crashlytics.android.Crashlytics;

import app.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.workout.option.ExtendedOption;
import app.tracking.events.ScreenEvent;
import app.network.ApiResponse;
import app.fitness.units.Timestamp;
import app.android.common.structure.domain.UserDetails;
import app.units.Duration;
import app.android.common.structure.domain.db.club.ClubRepository;
import app.activitydefinition.ActivityDefinition;
import app.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;
import app.android.common.structure.domain.model.club.ClubFeatures;
import app.android.common.structure.domain.sync.SyncCommander;
import app.android.common.structure.domain.sync.rx.extensions.SingleExtensions;
import app.android.common.structure.presentation.base.Presenter;
import app.android.fitness.structure.domain.api.schedule.requester.ScheduleRequester;
import app.schedule.event.ScheduleEvent;
import app.android.fitness.structure.domain.model.schedule.ScheduleEventState;
import app.android.fitness.structure.domain.sync.task.ixbedor.IxbeDorSyncTask;
import app.android.fitness.structure.presentation.navigation.Navigator;
import app.android.fitness.structure.presentation.screen.schedule.detail.model.FirstEventSelector;
import app.android.fitness.structure.presentation.screen.schedule.detail.model.ScheduleEventCacheMapper;
import app.android.fitness.structure.presentation.screen.schedule.detail.model.ScheduleEventRetrieveInteractor;
import app.android.ui.activity.presentation.screen.activity.browser.Flow;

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

@Metadata(bv = {1, 0, 3}, d1 = "\0\u009e\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0018\n\u0002\u0018\u0002\n\u0002\b\r\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001sB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010A\u001a\u00020BH\u0002J\b\u0010C\u001a\u00020DH\u0002J\u0010\u0010E\u001a\u00020B2\u0006\u0010F\u001a\u00020GH\u0002J*\u0010H\u001a\u00020B2\u0006\u0010I\u001a\u00020J2\u0018\u0010K\u001a\u0014\u0012\u0004\u0012\u00020G\u0012\n\u0012\b\u0012\u0004\u0012\u00020N0M0LH\u0002J\"\u0010O\u001a\u00020B2\u0018\u0010K\u001a\u0014\u0012\u0004\u0012\u00020G\u0012\n\u0012\b\u0012\u0004\u0012\u00020N0M0LH\u0002J\b\u0010P\u001a\u00020BH\u0002J\b\u0010Q\u001a\u00020BH\u0002J\b\u0010R\u001a\u00020BH\u0002J\u0010\u0010S\u001a\u00020B2\u0006\u0010T\u001a\u00020GH\u0002J\u0006\u0010U\u001a\u00020BJ\u000e\u0010V\u001a\u00020B2\u0006\u0010F\u001a\u00020GJ\u0006\u0010W\u001a\u00020BJ\b\u0010X\u001a\u00020BH\u0002J\b\u0010Y\u001a\u00020BH\u0002J\u0006\u0010Z\u001a\u00020BJ\u0010\u0010[\u001a\u00020B2\u0006\u0010I\u001a\u00020JH\u0002J\u0006\u0010\\\u001a\u00020BJ\b\u0010]\u001a\u00020BH\u0002J\u0006\u0010^\u001a\u00020BJ\u0010\u0010_\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010`\u001a\u00020B2\u0006\u0010@\u001a\u00020\u0002H\u0016J\u0006\u0010a\u001a\u00020BJ\u0006\u0010b\u001a\u00020BJ\u0010\u0010c\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010d\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0018\u0010e\u001a\u00020B2\u0006\u0010*\u001a\u00020+2\u0006\u0010f\u001a\u00020gH\u0002J\u0010\u0010h\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010i\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010j\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010k\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010l\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010m\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010n\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010o\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010p\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010q\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002J\u0010\u0010r\u001a\u00020B2\u0006\u0010*\u001a\u00020+H\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001e\u0010\u0016\u001a\u00020\u00178\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u000e\u0010\u001c\u001a\u00020\u001dX\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u001e\u001a\u00020\u001f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001e\u0010$\u001a\u00020%8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R\u0010\u0010*\u001a\u0004\u0018\u00010+X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010,\u001a\u00020-8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b.\u0010/\"\u0004\b0\u00101R\u000e\u00102\u001a\u000203X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u00104\u001a\u0002058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u00107\"\u0004\b8\u00109R\u001e\u0010:\u001a\u00020;8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b<\u0010=\"\u0004\b>\u0010?R\u000e\u0010@\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006t", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/schedule/detail/presenter/ScheduleEventDetailPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/schedule/detail/presenter/ScheduleEventDetailPresenter$View;",
        "()V", "activityCalorieCalculator",
        "Ldigifit/android/common/structure/domain/model/activityinfo/ActivityCalorieCalculator;",
        "getActivityCalorieCalculator",
        "()Ldigifit/android/common/structure/domain/model/activityinfo/ActivityCalorieCalculator;",
        "setActivityCalorieCalculator",
        "(Ldigifit/android/common/structure/domain/model/activityinfo/ActivityCalorieCalculator;)V", "ixbeDorSync",
        "Ldigifit/android/virtuagym/structure/domain/sync/task/ixbedor/IxbeDorSyncTask;", "getIxbeDorSync",
        "()Ldigifit/android/virtuagym/structure/domain/sync/task/ixbedor/IxbeDorSyncTask;", "setIxbeDorSync",
        "(Ldigifit/android/virtuagym/structure/domain/sync/task/ixbedor/IxbeDorSyncTask;)V", "clubFeatures",
        "Ldigifit/android/common/structure/domain/model/club/ClubFeatures;", "getClubFeatures",
        "()Ldigifit/android/common/structure/domain/model/club/ClubFeatures;", "setClubFeatures",
        "(Ldigifit/android/common/structure/domain/model/club/ClubFeatures;)V", "clubRepository",
        "Ldigifit/android/common/structure/domain/db/club/ClubRepository;", "getClubRepository",
        "()Ldigifit/android/common/structure/domain/db/club/ClubRepository;", "setClubRepository",
        "(Ldigifit/android/common/structure/domain/db/club/ClubRepository;)V", "eventState",
        "Ldigifit/android/virtuagym/structure/domain/model/schedule/ScheduleEventState;", "firebaseAnalyticsInteractor",
        "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "getFirebaseAnalyticsInteractor",
        "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "setFirebaseAnalyticsInteractor",
        "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "navigator",
        "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator",
        "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator",
        "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "scheduleEvent",
        "Ldigifit/android/virtuagym/structure/domain/model/schedule/ScheduleEvent;", "scheduleEventRetrieveInteractor",
        "Ldigifit/android/virtuagym/structure/presentation/screen/schedule/detail/model/ScheduleEventRetrieveInteractor;",
        "getScheduleEventRetrieveInteractor",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/schedule/detail/model/ScheduleEventRetrieveInteractor;",
        "setScheduleEventRetrieveInteractor",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/schedule/detail/model/ScheduleEventRetrieveInteractor;)V",
        "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "syncCommander",
        "Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander",
        "()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander",
        "(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "userDetails",
        "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "bookEvent", "", "canUseActionButton", "",
        "cancelEvent", "reason", "", "changeEventParticipation", "flow",
        "Ldigifit/android/ui/activity/presentation/screen/activity/browser/Flow;", "action", "Lkotlin/Function1;",
        "Lrx/Single;", "Ldigifit/android/common/structure/data/api/response/ApiResponse;", "changeWaitingListPosition",
        "joinWaitinglist", "leaveEvent", "leaveWaitingList", "loadEventDetails", "eventId", "onActionButtonClicked",
        "onCancelOptionSelected", "onErrorDialogOkClicked", "onErrorRetrieveScheduleEvent", "onEventActionFailed",
        "onEventInstructorsCatch", "onEventParticipationChanged", "onEventThumbnailClicked",
        "onEventsWaitingListActionComplete", "onLoseCreditsOkClicked", "onScheduleEventLoaded", "onViewCreated",
        "onViewPaused", "onViewResumed", "sendTagmanagerEvent", "setActionButton", "setEventCaloriesHeader",
        "eventDuration", "Ldigifit/android/common/structure/domain/conversion/Duration;", "setEventCosts",
        "setEventDescription", "setEventHeader", "setEventLocation", "setEventStatus", "setInstructors",
        "setParticipants", "setStatusLabelState", "showAllEventDetails", "showBasicDetails", "showEventThumbnail",
        "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ScheduleEventDetailPresenter implements Presenter<ScheduleEventDetailPresenter.View> {
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public ScheduleEventRetrieveInteractor scheduleEventRetrieveInteractor;
    public UserDetails userDetails;
    public ClubFeatures clubFeatures;
    public IxbeDorSyncTask ixbeDorSync;
    public SyncCommander syncCommander;
    public ClubRepository clubRepository;
    public ActivityCalorieCalculator activityCalorieCalculator;
    public Navigator navigator;
    public View view;
    public ScheduleEventState eventState;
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
            view3.showEventThumbnail();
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
        changeEventParticipation(Flow.EVENT_CANCELLED, new ScheduleEventDetailPresenter$cancelEvent$1(this, str));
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
                view6.setEventSchedule(loadedEvent.eventStart, loadedEvent.getEndTime());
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
                    ClubRepository clubRepository2 = presenter.clubRepository;
                    if (clubRepository2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clubRepository");
                        throw null;
                    }
                    View view7 = presenter.view;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    Single<String> clubName = clubRepository2.findNameById(Long.valueOf(view7.getClubId()));
                    Intrinsics.checkExpressionValueIsNotNull(clubName, "clubRepository.findNameById(view.getClubId())");
                    Subscription clubNameSubscription = SingleExtensions.subscribe(SingleExtensions.applyUiSchedulers(clubName), new ScheduleEventDetailPresenter$setEventLocation$1(presenter));
                    presenter.subscriptions.add(clubNameSubscription);
                }
                Boolean capacityHidden = loadedEvent.capacityHidden;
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
                    ScheduleEventState eventState2 = presenter.eventState;
                    if (eventState2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventState");
                        throw null;
                    }
                    if (eventState2 != ScheduleEventState.NOT_BOOKABLE) {
                        if (eventState2 != ScheduleEventState.BOOKABLE) {
                            View view8 = presenter.view;
                            if (view8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            view8.setStatusLabelState(loadedEvent);
                        }
                        ScheduleEventState eventState3 = presenter.eventState;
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

    public final void changeEventParticipation(final Flow flow, Function1<? super String, ? extends Single<ApiResponse>> function1) {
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

        void onEventParticipationChanged(Flow flow, ScheduleEvent scheduleEvent);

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

        void showEventThumbnail();

        void setTitle(String title);
    }
}
