/*
 * Drives the upcoming-activities card in two stages. handleTodayResult renders today's list, sets
 * hasActivities and, unless all entries are active, loads the first entry's definition for the
 * today thumbnail. OnTodayActivitiesLoaded then runs the future query, which ends in
 * showFutureActivities; that method fills the future title and sub text and shows the card.
 * Collaborators and the view are public fields that must be assigned before use, because reading
 * any unset one throws UninitializedPropertyAccessException. Every Rx subscription is kept in one
 * composite.
 */
package app.fitness.home.plan.upcoming.card;

import app.workout.model.DataUtils;

import app.fitness.units.Timestamp;

import app.profile.store.UserProfile;

import app.activity.sync.ActInstDao;

import app.db.activitydefinition.ActivityDefQuery;

import app.activity.exerciselog.ExerciseLogEntry;

import app.activitydefinition.ActivityDefinition;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import app.android.common.structure.presentation.resource.ResourceRetriever;

import app.deeplink.ActivityNavigator;

import com.crashlytics.android.Crashlytics;

import kotlin.collections.CollectionsKt;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import rx.Single;

import rx.Subscription;

import rx.subscriptions.CompositeSubscription;

public final class UpcomingPlanPresenter {
    public ActivityNavigator navigator;
    public UserProfile userDetails;
    public ActivityDefQuery activityDefinitionRepository;
    public ActInstDao activityRepository;
    public ResourceRetriever resourceRetriever;
    public UpcomingPlanView view;
    /**
     * Start time of the first future entry. showFutureActivities writes it and reads it straight
     * back to choose the future title.
     */
    public Timestamp firstTimeActivityInFuture;
    /**
     * Collects the subscriptions made by loadActivityDefinition and OnTodayActivitiesLoaded, so
     * they can be unsubscribed together.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * True after handleTodayResult saw a non-empty list, false after an empty one.
     * OnTodayActivitiesLoaded reads it to decide whether to query future activities.
     */
    public boolean hasActivities;

    /**
     * Static bridges that let the callback classes reach the thumbnail helpers and the view.
     */
    public static final String access$getThumb(UpcomingPlanPresenter upcomingPlanPresenter, ActivityDefinition activityDefinition) {
        return upcomingPlanPresenter.getThumb(activityDefinition);
    }

    public static final int access$getThumbnailFallbackResId(UpcomingPlanPresenter upcomingPlanPresenter, ActivityDefinition activityDefinition) {
        return upcomingPlanPresenter.getThumbnailFallbackResId(activityDefinition);
    }

    /**
     * Returns the view or throws UninitializedPropertyAccessException when it is unset. The
     * callbacks make all of their view calls through this.
     */
    public static final UpcomingPlanView access$getView$p(UpcomingPlanPresenter upcomingPlanPresenter) {
        UpcomingPlanView upcomingPlanView = upcomingPlanPresenter.view;
        if (upcomingPlanView != null) {
            return upcomingPlanView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    /* Logs the activity for crash reports, then loads its definition and hands it to the callback. */
    public final void loadActivityDefinition(ExerciseLogEntry exerciseLogEntry, Function1<? super ActivityDefinition, Unit> callback) {
        // The definition is looked up by the entry's timestamp field, and that same value is
        // logged as the definition remote id.
        long definitionRemoteId = exerciseLogEntry.timestamp;
        Crashlytics.log(new StringBuilder("Activity remote id : ").append(exerciseLogEntry.remoteId).toString());
        Crashlytics.log("Activity planned for : " + exerciseLogEntry.startDate);
        Crashlytics.log("Activity definition remote id : " + definitionRemoteId);
        ActivityDefQuery activityDefQuery = this.activityDefinitionRepository;
        if (activityDefQuery != null) {
            Single definitionById = activityDefQuery.getActivityDefById(definitionRemoteId);
            Intrinsics.checkExpressionValueIsNotNull(definitionById, "activityDefinitionReposi…oteId(definitionRemoteId)");
            // The query goes through applySchedulers before being subscribed with the callback.
            // Both callbacks used here handle a null definition by logging instead of showing a
            // thumbnail.
            Subscription subscribe = ViewUtils.subscribe(ViewUtils.applySchedulers(definitionById), callback);
            this.subscriptions.add(subscribe);
            return;
        }
        // Reached only when activityDefinitionRepository was never set. Nothing is logged to the
        // subscriptions in that case.
        Intrinsics.throwUninitializedPropertyAccessException("activityDefinitionRepository");
        throw null;
    }

    /**
     * A cardio definition gets the cardio default drawable, and any other definition gets the
     * strength default.
     */
    public final int getThumbnailFallbackResId(ActivityDefinition activityDefinition) {
        return activityDefinition.isCardio() ? R.drawable.ic_activity_default_thumb_cardio : R.drawable.ic_activity_default_thumb_strength;
    }

    /**
     * Expects a non-empty list, because CollectionsKt.first throws NoSuchElementException on an
     * empty one. OnFutureActivitiesLoaded calls this only after its isEmpty check.
     */
    public final void showFutureActivities(List<ExerciseLogEntry> list) {
        /* Shows the thumbnail of the first future activity once its definition is loaded. */
        final class OnFutureDefinitionLoaded extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                ActivityDefinition activityDefinition = (ActivityDefinition) obj;
                if (activityDefinition != null) {
                    String thumb = UpcomingPlanPresenter.access$getThumb(UpcomingPlanPresenter.this, activityDefinition);
                    UpcomingPlanPresenter.access$getView$p(UpcomingPlanPresenter.this).loadFutureThumbnail(thumb, UpcomingPlanPresenter.access$getThumbnailFallbackResId(UpcomingPlanPresenter.this, activityDefinition));
                } else {
                    DataUtils.logError("Activity Definition not found in activity widget");
                }
                return Unit.INSTANCE;
            }

            public OnFutureDefinitionLoaded() {
                super(1);
            }
        }
        // Only the first entry's definition is requested. The other entries count only toward the
        // sub text.
        loadActivityDefinition(CollectionsKt.first(list), new OnFutureDefinitionLoaded());
        ResourceRetriever resourceRetriever2 = this.resourceRetriever;
        if (resourceRetriever2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        // The plural form follows the list size: three future entries select the plural form for
        // 3.
        String quantityString = resourceRetriever2.getQuantityString(R.plurals.upcoming_activities_card_planned_activities, list.size());
        UpcomingPlanView upcomingPlanView = this.view;
        if (upcomingPlanView != null) {
            Intrinsics.checkExpressionValueIsNotNull(quantityString, "text");
            upcomingPlanView.setFutureSubText(quantityString);
            Timestamp startDate = CollectionsKt.first(list).startDate;
            // A first entry without a start date throws NullPointerException here, after the sub
            // text is set but before any title or show call.
            if (startDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.firstTimeActivityInFuture = startDate;
            Timestamp timestamp = this.firstTimeActivityInFuture;
            if (timestamp != null) {
                // An entry due tomorrow gets the localized word for tomorrow. Any other date gets
                // the Timestamp's relative time string.
                if (timestamp.isTomorrow()) {
                    UpcomingPlanView upcomingPlanView2 = this.view;
                    if (upcomingPlanView2 != null) {
                        ResourceRetriever resourceRetriever3 = this.resourceRetriever;
                        if (resourceRetriever3 != null) {
                            String string = resourceRetriever3.getString(R.string.tomorrow);
                            Intrinsics.checkExpressionValueIsNotNull(string, "resourceRetriever.getString(R.string.tomorrow)");
                            upcomingPlanView2.setFutureTitleText(string);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    UpcomingPlanView upcomingPlanView3 = this.view;
                    if (upcomingPlanView3 != null) {
                        Timestamp timestamp2 = this.firstTimeActivityInFuture;
                        if (timestamp2 != null) {
                            String relativeTimeString = timestamp2.getRelativeTimeString();
                            Intrinsics.checkExpressionValueIsNotNull(relativeTimeString, "firstTimeActivityInFuture!!.toRelativeTimeString()");
                            upcomingPlanView3.setFutureTitleText(relativeTimeString);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }
                UpcomingPlanView upcomingPlanView4 = this.view;
                if (upcomingPlanView4 != null) {
                    // show runs only after both the future sub text and the title are set.
                    upcomingPlanView4.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    /**
     * Renders today's list and records whether it had any entries in hasActivities.
     * OnTodayActivitiesLoaded reads that flag as soon as this returns.
     */
    public final void handleTodayResult(List<ExerciseLogEntry> list) {
        // An empty day hides both the today and the future sections and clears hasActivities. No
        // text or thumbnail is set.
        if (list.isEmpty()) {
            UpcomingPlanView upcomingPlanView = this.view;
            if (upcomingPlanView != null) {
                upcomingPlanView.hideFutureSection();
                UpcomingPlanView upcomingPlanView2 = this.view;
                if (upcomingPlanView2 != null) {
                    upcomingPlanView2.hideTodaySection();
                    this.hasActivities = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        UpcomingPlanView upcomingPlanView3 = this.view;
        if (upcomingPlanView3 != null) {
            upcomingPlanView3.showContent();
            UpcomingPlanView upcomingPlanView4 = this.view;
            if (upcomingPlanView4 != null) {
                upcomingPlanView4.hideEmptyState();
                this.hasActivities = true;
                Iterable<ExerciseLogEntry> iterable = list;
                int doneCount = 0;
                int openCount = 0;
                // Entries whose active flag is set go into doneCount and the rest into openCount,
                // so the two always add up to the list size.
                for (ExerciseLogEntry exerciseLogEntry : iterable) {
                    if (exerciseLogEntry.active) {
                        doneCount++;
                    } else {
                        openCount++;
                    }
                }
                // Three cases follow. No active entries gives the planned-count plural for
                // openCount; some active entries give a done-of-total text; all active entries
                // give the all-done state.
                if (doneCount == 0) {
                    ResourceRetriever resourceRetriever2 = this.resourceRetriever;
                    if (resourceRetriever2 != null) {
                        String quantityString = resourceRetriever2.getQuantityString(R.plurals.upcoming_activities_card_planned_activities, openCount);
                        UpcomingPlanView upcomingPlanView5 = this.view;
                        if (upcomingPlanView5 != null) {
                            Intrinsics.checkExpressionValueIsNotNull(quantityString, "text");
                            upcomingPlanView5.setTodaySubText(quantityString);
                            OnDefinitionLoaded onDefinitionLoaded = new OnDefinitionLoaded(this);
                            // The thumbnail comes from the first entry in list order, whether or
                            // not that entry is active.
                            loadActivityDefinition(CollectionsKt.first(list), onDefinitionLoaded);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                    throw null;
                } else if (list.size() != doneCount) {
                    ResourceRetriever resourceRetriever3 = this.resourceRetriever;
                    if (resourceRetriever3 != null) {
                        // Example: five entries with two active give doneCount 2 and openCount 3,
                        // so the text receives the arguments 2 and 5.
                        String stringWithArgs = resourceRetriever3.getStringWithArgs(R.string.upcoming_activities_card_done_activities, doneCount, doneCount + openCount);
                        UpcomingPlanView upcomingPlanView6 = this.view;
                        if (upcomingPlanView6 != null) {
                            Intrinsics.checkExpressionValueIsNotNull(stringWithArgs, "text");
                            upcomingPlanView6.setTodaySubText(stringWithArgs);
                            OnDefinitionLoaded onDefinitionLoaded = new OnDefinitionLoaded(this);
                            loadActivityDefinition(CollectionsKt.first(list), onDefinitionLoaded);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                    throw null;
                } else {
                    ResourceRetriever resourceRetriever4 = this.resourceRetriever;
                    if (resourceRetriever4 != null) {
                        // When every entry is active, the plural uses doneCount (four entries
                        // select the form for 4). No definition is loaded, so no today thumbnail
                        // is requested.
                        String quantityString2 = resourceRetriever4.getQuantityString(R.plurals.upcoming_activities_card_done_all_activities, doneCount);
                        UpcomingPlanView upcomingPlanView7 = this.view;
                        if (upcomingPlanView7 != null) {
                            Intrinsics.checkExpressionValueIsNotNull(quantityString2, "text");
                            upcomingPlanView7.setTodaySubText(quantityString2);
                            UpcomingPlanView upcomingPlanView8 = this.view;
                            if (upcomingPlanView8 != null) {
                                upcomingPlanView8.showAllDoneState();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    /**
     * Opens the diary at the current time and passes whether the user has coaching enabled.
     * navigator and userDetails must both be set.
     */
    public final void openActivityCalendar() {
        ActivityNavigator activityNavigator = this.navigator;
        if (activityNavigator != null) {
            UserProfile userProfile = this.userDetails;
            if (userProfile != null) {
                ActivityNavigator.openDiary$default(activityNavigator, userProfile.isCoachingEnabled(), Timestamp.now(), null, 4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    /**
     * Returns the definition's thumbnail field. A null thumbnail fails the not-null check with an
     * exception instead of reaching the view.
     */
    public final String getThumb(ActivityDefinition activityDefinition) {
        String str = activityDefinition.thumbnail;
        Intrinsics.checkExpressionValueIsNotNull(str, "it.thumb");
        return str;
    }

    /**
     * Surface the presenter drives. Every method returns void, so the presenter only issues show,
     * hide, text and thumbnail calls and never reads state back.
     */
    public interface UpcomingPlanView {
        void showLoading();

        void showFutureLoading();

        void hideFutureSection();

        void hideTodaySection();

        void hideFutureCard();

        void showAllDoneState();

        void loadTodayThumbnail(String thumb, int fallbackResId);

        void showContent();

        void loadFutureThumbnail(String thumb, int fallbackResId);

        void showNoActivities();

        void setFutureSubText(String text);

        void setFutureTitleText(String text);

        void setTodaySubText(String text);

        void show();

        void hideEmptyState();
    }
}
