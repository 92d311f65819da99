package app.elritec.detail.presenter;

import android.text.TextUtils;

import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.elritec.ElriTec;
import app.elritec.db.ElriTecDao;
import app.analytics.AnalyticsTracker;
import app.data.network.NetworkDetector;
import app.deeplink.ActivityNavigator;
import app.presentation.base.Presenter;
import app.profile.store.UserProfile;
import app.sync.SyncEventBus;
import app.sync.SyncLauncher;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.tracking.events.AnalyticsActionEvent;
import app.widget.coach.activate.ActivateClientBus;
import app.widget.coach.activate.ElriTecActivator;
import app.widget.coach.activate.InviteCodeMapper;
import app.workout.option.DisplayOption;
import k1.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0086\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u000b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001[B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010@\u001a\u00020AH\u0002J\b\u0010B\u001a\u00020AH\u0002J\b\u0010C\u001a\u00020AH\u0002J\b\u0010D\u001a\u00020AH\u0002J\u0010\u0010E\u001a\u00020A2\u0006\u0010F\u001a\u00020GH\u0002J\u0010\u0010H\u001a\u00020A2\u0006\u0010I\u001a\u00020JH\u0002J\b\u0010K\u001a\u00020AH\u0002J\u0006\u0010L\u001a\u00020AJ\u0010\u0010M\u001a\u00020A2\u0006\u0010?\u001a\u00020\u0002H\u0016J\u0006\u0010N\u001a\u00020AJ\u0006\u0010O\u001a\u00020AJ\b\u0010P\u001a\u00020QH\u0002J\u0006\u0010R\u001a\u00020AJ\b\u0010S\u001a\u00020AH\u0002J\b\u0010T\u001a\u00020AH\u0002J\b\u0010U\u001a\u00020AH\u0002J\b\u0010V\u001a\u00020AH\u0002J\b\u0010W\u001a\u00020AH\u0002J\b\u0010X\u001a\u00020AH\u0002J\b\u0010Y\u001a\u00020AH\u0002J\b\u0010Z\u001a\u00020AH\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001e\u0010\u0018\u001a\u00020\u00198\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001e\u0010\u001e\u001a\u00020\u001f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001e\u0010$\u001a\u00020%8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b&\u0010\'\"\u0004\b(\u0010)R\u0010\u0010*\u001a\u0004\u0018\u00010+X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010,\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001e\u0010-\u001a\u00020.8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b/\u00100\"\u0004\b1\u00102R\u001e\u00103\u001a\u0002048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b5\u00106\"\u0004\b7\u00108R\u001e\u00109\u001a\u00020:8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b;\u0010<\"\u0004\b=\u0010>R\u000e\u0010?\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\u0000\u00a8\u0006\\"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/detail/presenter/ActivateElriTecPresenter;", "Ldigifit/android/common/structure/presentation/base/Presenter;", "Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/detail/presenter/ActivateElriTecPresenter$View;", "()V", "activateClientBus", "Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ActivateClientBus;", "getActivateClientBus", "()Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ActivateClientBus;", "setActivateClientBus", "(Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ActivateClientBus;)V", "elriTecActivationInteractor", "Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ElriTecActivationInteractor;", "getElriTecActivationInteractor", "()Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ElriTecActivationInteractor;", "setElriTecActivationInteractor", "(Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ElriTecActivationInteractor;)V", "elriTecRepository", "Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecRepository;", "getElriTecRepository", "()Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecRepository;", "setElriTecRepository", "(Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecRepository;)V", "emailInviteSubscriptions", "Lrx/subscriptions/CompositeSubscription;", "firebaseAnalyticsInteractor", "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;", "getFirebaseAnalyticsInteractor", "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;", "setFirebaseAnalyticsInteractor", "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "navigator", "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator", "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator", "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "networkDetector", "Ldigifit/android/common/structure/data/network/NetworkDetector;", "getNetworkDetector", "()Ldigifit/android/common/structure/data/network/NetworkDetector;", "setNetworkDetector", "(Ldigifit/android/common/structure/data/network/NetworkDetector;)V", "selectedElriTec", "Ldigifit/android/virtuagym/structure/domain/model/coach/client/ElriTec;", "subscriptions", "syncBus", "Ldigifit/android/common/structure/domain/sync/SyncBus;", "getSyncBus", "()Ldigifit/android/common/structure/domain/sync/SyncBus;", "setSyncBus", "(Ldigifit/android/common/structure/domain/sync/SyncBus;)V", "syncCommander", "Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander", "()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander", "(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails", "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "generateActivationLink", "", "generateActivationLinkWhenSyncFinished", "loadSelectedClient", "manuallyActivateClientEvent", "onActivationLinkNotRetrieved", "error", "", "onActivationLinkRetrieved", "activationCode", "", "onInviteEmailSentSuccess", "onSendManualInviteDialogOkClicked", "onViewCreated", "onViewPaused", "onViewResumed", "selectedElriTecHasRemoteId", "", "sendInvitationToClientEvent", "sendInviteEmail", "sendInviteEmailActionEvent", "sendInviteEmailWhenSyncFinished", "sendManualActivationActionEvent", "subscribeToClickEvents", "subscribeToSyncError", "syncCoachClients", "updateElriTecLastInviteSent", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ActivateElriTecPresenter implements Presenter<ActivateElriTecPresenter.View> {
    public UserProfile userDetails;
    public ActivateClientBus activateClientBus;
    public ElriTecActivator elriTecActivationInteractor;
    public ElriTecDao elriTecRepository;
    public AnalyticsTracker firebaseAnalyticsInteractor;
    public ActivityNavigator navigator;
    public NetworkDetector networkDetector;
    public SyncLauncher syncCommander;
    public SyncEventBus syncBus;
    public CompositeSubscription emailInviteSubscriptions = new CompositeSubscription();
    public ElriTec selectedElriTec;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public View view;

    public static final View getView(ActivateElriTecPresenter activateElriTecPresenter) {
        View view2 = activateElriTecPresenter.view;
        if (view2 != null) {
            return view2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public final void subscribeToSyncError() {
        CompositeSubscription compositeSubscription = this.emailInviteSubscriptions;
        SyncEventBus syncEventBus = this.syncBus;
        if (syncEventBus != null) {
            compositeSubscription.add(syncEventBus.subscribeInBackground(SyncEventBus.errorSubject, new Action1() {
                @Override
                public void call(Object o) {
                    ActivateElriTecPresenter.getView(ActivateElriTecPresenter.this).hideProgress();
                    ActivateElriTecPresenter.getView(ActivateElriTecPresenter.this).showNoNetworkError();
                }
            }));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("syncBus");
            throw null;
        }
    }

    public final void sendInviteEmail() {
        this.emailInviteSubscriptions.clear();
        NetworkDetector networkDetector2 = this.networkDetector;
        if (networkDetector2 != null) {
            ElriTec elriTec = this.selectedElriTec;
            if (!networkDetector2.isConnected()) {
                View view2 = this.view;
                if (view2 != null) {
                    view2.showNoNetworkError();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else if (elriTec != null && !(!TextUtils.isEmpty(elriTec.email))) {
                View view3 = this.view;
                if (view3 != null) {
                    view3.showActivationLinkError();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                AnalyticsTracker analyticsTracker = this.firebaseAnalyticsInteractor;
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(new DisplayOption(AnalyticsActionEvent.SEND_ACTIVATION_EMAIL));
                    CompositeSubscription compositeSubscription = this.emailInviteSubscriptions;
                    SyncEventBus syncEventBus = this.syncBus;
                    if (syncEventBus != null) {
                        // The invite email is requested once the coach clients are synced
                        compositeSubscription.add(syncEventBus.subscribeInBackground(SyncEventBus.syncFinishedSubject, new ActivationLinkRequestAction(this)));
                        subscribeToSyncError();
                        syncCoachClients();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("syncBus");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("networkDetector");
            throw null;
        }
    }

    public final void syncCoachClients() {
        View view2 = this.view;
        if (view2 != null) {
            view2.showProgress();
            SyncLauncher syncCommander2 = this.syncCommander;
            if (syncCommander2 != null) {
                syncCommander2.startCoachClientsSync();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("syncCommander");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public final void loadSelectedClient() {
        UserProfile userProfile = this.userDetails;
        if (userProfile != null) {
            long coachMemberId = userProfile.getCoachMemberId();
            View view2 = this.view;
            if (view2 != null) {
                view2.showProgress();
                ElriTecActivator elriTecActivationInteractor2 = this.elriTecActivationInteractor;
                if (elriTecActivationInteractor2 != null) {
                    ClubMemberRequester clubMemberRequester = elriTecActivationInteractor2.clubMemberRequester;
                    if (clubMemberRequester == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clubMemberRequester");
                        throw null;
                    }
                    UserProfile userProfile2 = elriTecActivationInteractor2.userDetails;
                    if (userProfile2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                        throw null;
                    }
                    h2.i inviteCode = clubMemberRequester.getInviteCode(userProfile2.getMemberId(), coachMemberId).b(InviteCodeMapper.INSTANCE);
                    Intrinsics.checkNotNull(inviteCode, "clubMemberRequester.getI…    key\n                }");
                    Subscription subscription = ViewUtils.applySchedulers(inviteCode).a(new Action1() {
                        @Override
                        public void call(Object o) {
                            String activationCode = (String) o;
                            View view3 = ActivateElriTecPresenter.this.view;
                            if (view3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            view3.hideProgress();
                            ActivityNavigator activityNavigator = ActivateElriTecPresenter.this.navigator;
                            if (activityNavigator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                throw null;
                            }
                            activityNavigator.openAccountActivation(activationCode);
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            Throwable error = (Throwable) o;
                            View view3 = ActivateElriTecPresenter.this.view;
                            if (view3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            view3.hideProgress();
                            View view4 = ActivateElriTecPresenter.this.view;
                            if (view4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            view4.showError(error);
                        }
                    });
                    this.subscriptions.add(subscription);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("elriTecActivationInteractor");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        throw null;
    }

    /** Fetches the client's invite code and opens its activation page; offline shows the network error. */
    public final void generateActivationLink() {
        if (!networkDetector.isConnected()) {
            view.showNoNetworkError();
            return;
        }
        loadSelectedClient();
    }

    public interface View {
        /** Back to the card's first state; a view without one keeps what it shows. */
        default void showDefault() {
        }

        void showProgress();

        void showNoNetworkError();

        void showSendInviteDialog();

        void showActivationLinkError();

        void showError(Throwable th);

        void hideProgress();

        void showInviteEmailSent(String str);
    }
}
