/*
 * Loads one challenge for the screen's challenge id and the active user and member, then pushes it
 * into a passive view: title, description, progress text, date label, join and leave controls and
 * a per-second countdown. getChallengeDetails starts the request, and its callback hands the item
 * to onChallengeDetailsRetrieved. The fields view, interactor and firebaseAnalyticsInteractor must
 * be assigned first, since every read of an unset one throws. Every subscription goes into one
 * composite, and countdownSubscription also holds the current ticker so a later load can drop it.
 * The reload and retry actions in this package call getChallengeDetails again.
 */
package app.challenge.detail.presenter;

import app.challenge.detail.request.ChallengeDetailInteractor;

import app.challenge.items.ChallengeItem;

import app.challenge.request.ChallengeRequester;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.common.presentation.Presenter;

import app.profile.store.UserProfile;

import app.analytics.AnalyticsTracker;
import app.tracking.events.ScreenEvent;

import app.workout.option.ExtendedOption;

import h2.Observable;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class ChallengeDetailPresenter implements Presenter<ChallengeDetailPresenter.View2> {
    /**
     * Holds the request and ticker subscriptions together; the ticker is also kept in
     * countdownSubscription so it can be removed without touching the request subscriptions.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public View2 view;
    public ChallengeDetailInteractor interactor;
    public AnalyticsTracker firebaseAnalyticsInteractor;
    /**
     * The ticker started by the last onChallengeDetailsRetrieved, or null when none is running or
     * the last challenge had no end time.
     */
    private Subscription countdownSubscription;

    /**
     * Shows the loader, then requests the challenge using the id the view reports plus the active
     * user id and member id from the interactor's profile. The interactor's requester and profile
     * are read directly, so if either is unset the call throws with the loader already shown.
     */
    public final void getChallengeDetails() {
        View2 view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showLoader();
        ChallengeDetailInteractor challengeDetailInteractor = this.interactor;
        if (challengeDetailInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interactor");
            throw null;
        }
        View2 view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        int challengeId = view2.getChallengeId();
        ChallengeRequester challengeRequester = challengeDetailInteractor.challengeRequester;
        if (challengeRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("challengeRequester");
            throw null;
        }
        UserProfile userProfile = challengeDetailInteractor.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        int user_id = userProfile.getActiveUserId();
        UserProfile userProfile2 = challengeDetailInteractor.userDetails;
        if (userProfile2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        // Runs with the loaded item: a null item throws, otherwise it hides the loader and hands
        // over to onChallengeDetailsRetrieved, reading the view at call time rather than capturing
        // it.
        final class ChallengeLoadedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                ChallengeItem challenge = (ChallengeItem) obj;
                if (challenge == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                ChallengeDetailPresenter presenter = ChallengeDetailPresenter.this;
                View2 loadedView = presenter.view;
                if (loadedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                loadedView.hideLoader();
                presenter.onChallengeDetailsRetrieved(challenge);
                return Unit.INSTANCE;
            }

            public ChallengeLoadedCallback() {
                super(1);
            }
        }
        // The request subscription is not tracked on its own, so calling this again while a
        // request is pending adds a second one to the composite.
        Subscription subscription = ViewUtils.subscribe(ViewUtils.applyDefaults(challengeRequester.requestChallenge(challengeId, user_id, userProfile2.getMemberId())), new ChallengeLoadedCallback());
        this.subscriptions.add(subscription);
    }

    /**
     * Fills the view from one loaded item in a fixed order and logs a CHALLENGE_DETAIL screen
     * event carrying the challenge name. The countdown action captures this item, so the ticker
     * keeps reading its time left until a later call replaces the ticker.
     */
    public final void onChallengeDetailsRetrieved(final ChallengeItem challenge) {
        View2 view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showChallenge(challenge);
        View2 view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view2.setTitle(challenge.thumb);
        View2 view3 = this.view;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view3.setDescription(challenge.name);
        AnalyticsTracker analyticsTracker = this.firebaseAnalyticsInteractor;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
            throw null;
        }
        analyticsTracker.logEvent(new ExtendedOption(ScreenEvent.CHALLENGE_DETAIL, challenge.name));
        View2 view4 = this.view;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view4.setAccentColor(challenge.getProgressPercent());
        View2 view5 = this.view;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view5.showChallengeInfo();
        View2 view6 = this.view;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The default pattern drops trailing zeros, so whole numbers print with no decimal point;
        // grouping and the separator follow the default locale.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        String str;
        // A goal of exactly zero shows the bare value: rewardRatio 12.5 gives "12.5", while with
        // goal 100 and unit km the text becomes "12.5 / 100 km".
        if (challenge.goal == 0.0d) {
            str = decimalFormat.format(challenge.rewardRatio);
            Intrinsics.checkExpressionValueIsNotNull(str, "format.format(progressValue)");
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(decimalFormat.format(challenge.rewardRatio));
            sb.append(" / ");
            sb.append(decimalFormat.format(challenge.goal));
            sb.append(' ');
            sb.append(challenge.unit);
            str = sb.toString();
        }
        view6.setProgressText(str);
        View2 view7 = this.view;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view7.setChallengeDate(challenge.getProgressLabel());
        View2 view8 = this.view;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view8.showProgressSection();
        // A joined challenge swaps the join button for the leave button and badge. Otherwise the
        // join button shows, and the leave button is hidden only when rewardValue is zero; for any
        // other value its state is left as it was.
        if (challenge.joined) {
            View2 view9 = this.view;
            if (view9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view9.hideJoinButton();
            View2 view10 = this.view;
            if (view10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view10.showLeaveButton();
            View2 view11 = this.view;
            if (view11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view11.showJoinedBadge();
        } else {
            View2 view12 = this.view;
            if (view12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view12.showJoinButton();
            if (challenge.rewardValue == 0) {
                View2 view13 = this.view;
                if (view13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view13.hideLeaveButton();
            }
        }
        // The ticker starts only when an end time is set, and replaces any earlier one.
        if (this.countdownSubscription != null) {
            // Removing a subscription from an RxJava CompositeSubscription also unsubscribes it,
            // so the old ticker stops before a new one can start.
            this.subscriptions.remove(this.countdownSubscription);
            this.countdownSubscription = null;
        }
        // Zero and negative timestamps both count as no end time.
        if (challenge.endTimestamp > 0) {
            // Updates the remaining time shown once per second
            rx.Observable<Long> interval = rx.Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io());
            Intrinsics.checkExpressionValueIsNotNull(interval, "Observable.interval(1, T\u2026SECONDS, Schedulers.io())");
            // Ignores the tick count and recomputes the text from the captured item on each tick.
            // The first tick fires one second after subscribing, so this path shows no remaining
            // time before then.
            final class CountdownTickAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    View2 tickView = ChallengeDetailPresenter.this.view;
                    if (tickView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    tickView.showTimeRemaining(challenge.getTimeLeft());
                    return Unit.INSTANCE;
                }

                public CountdownTickAction() {
                    super(0);
                }
            }
            Subscription subscription = ViewUtils.subscribe(ViewUtils.applyDefaults(interval), new CountdownTickAction());
            this.countdownSubscription = subscription;
            // Also added to the composite so it is held with the request subscriptions.
            this.subscriptions.add(subscription);
        }
        // Runs last, after the join state and buttons have been set from the item.
        View2 view14 = this.view;
        if (view14 != null) {
            view14.invalidateOptionsMenu();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    /**
     * Passive view driven only through these calls; getChallengeId must return the id to load
     * before getChallengeDetails runs.
     */
    public interface View2 {
        int getChallengeId();
        ChallengeItem getChallenge();
        void showChallenge(ChallengeItem challenge);
        void showTimeRemaining(String timeRemaining);
        void hideLeaveButton();
        void hideJoinButton();
        void showLeaveButton();
        void showJoinButton();
        void showJoinedBadge();
        void showProgressSection();
        void showLoader();
        void hideLoader();
        void setProgressText(String progressText);
        void setChallengeDate(String label);
        void setTitle(String title);
        void setSubtitle(String subtitle);
        void setDescription(String description);
        void showChallengeInfo();
        void setAccentColor(int progress);
        void invalidateOptionsMenu();
    }
}
