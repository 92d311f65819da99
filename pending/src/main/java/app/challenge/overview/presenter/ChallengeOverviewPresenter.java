package app.challenge.overview.presenter;

import app.api.challenge.ChallengeRequester;
import app.challenge.detail.request.ChallengeDetailInteractor;
import app.challenge.items.ChallengeItem;
import app.challenge.overview.model.AllChallengesCallback;
import app.challenge.overview.model.ChallengeOverviewRetrieveInteractor;
import app.challenge.overview.model.JoinedChallengesCallback;
import app.core.structure.presentation.base.Presenter;
import app.core.structure.presentation.resource.ResourceRetriever;
import app.profile.store.UserProfile;
import app.sync.SyncBus;
import app.sync.SyncCommander;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.ui.dialog.setting.CollectionUtils;
import velrato.android.common.structure.data.network.NetworkDetector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import unnamed.CoachComparator;

@Metadata(bv = {1, 0, 3}, d1 = "\0~\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\r\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001VB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010@\u001a\u00020AH\u0002J\b\u0010B\u001a\u00020AH\u0002J\u0016\u0010C\u001a\u00020A2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002J\u0016\u0010D\u001a\u00020A2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002J\u0010\u0010E\u001a\u00020A2\u0006\u0010F\u001a\u00020GH\u0002J\u000e\u0010H\u001a\u00020A2\u0006\u0010I\u001a\u00020JJ\u0010\u0010K\u001a\u00020A2\b\u0010L\u001a\u0004\u0018\u00010\u001aJ\u000e\u0010M\u001a\u00020A2\u0006\u0010N\u001a\u00020JJ\u0006\u0010O\u001a\u00020AJ\u0010\u0010P\u001a\u00020A2\u0006\u0010;\u001a\u00020\u0002H\u0016J\u0006\u0010Q\u001a\u00020AJ\u0006\u0010R\u001a\u00020AJ\u0018\u0010S\u001a\u00020A2\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010T\u001a\u00020JH\u0002J\b\u0010U\u001a\u00020AH\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\r\u001a\u00020\u000e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0013\u001a\u00020\u0014X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u000e\u0010\u0019\u001a\u00020\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u001b\u001a\u00020\u001c8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u001e\u0010!\u001a\u00020\"8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u000e\u0010'\u001a\u00020(X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010)\u001a\u00020*8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010,\"\u0004\b-\u0010.R\u001e\u0010/\u001a\u0002008\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b1\u00102\"\u0004\b3\u00104R\u001e\u00105\u001a\u0002068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b7\u00108\"\u0004\b9\u0010:R\u001a\u0010;\u001a\u00020\u0002X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b<\u0010=\"\u0004\b>\u0010?\u00a8\u0006W", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/challenge/overview/presenter/ChallengeOverviewPresenter;", "Ldigifit/android/common/structure/presentation/base/Presenter;", "Ldigifit/android/virtuagym/structure/presentation/screen/challenge/overview/presenter/ChallengeOverviewPresenter$View;", "()V", "challengeDetailInteractor", "Ldigifit/android/virtuagym/structure/presentation/screen/challenge/detail/model/ChallengeDetailInteractor;", "getChallengeDetailInteractor", "()Ldigifit/android/virtuagym/structure/presentation/screen/challenge/detail/model/ChallengeDetailInteractor;", "setChallengeDetailInteractor", "(Ldigifit/android/virtuagym/structure/presentation/screen/challenge/detail/model/ChallengeDetailInteractor;)V", "challenges", "", "Ldigifit/android/virtuagym/structure/domain/model/challenge/Challenge;", "networkDetector", "Ldigifit/android/common/structure/data/network/NetworkDetector;", "getNetworkDetector", "()Ldigifit/android/common/structure/data/network/NetworkDetector;", "setNetworkDetector", "(Ldigifit/android/common/structure/data/network/NetworkDetector;)V", "onSyncFinished", "Lrx/Subscription;", "getOnSyncFinished", "()Lrx/Subscription;", "setOnSyncFinished", "(Lrx/Subscription;)V", "query", "", "resourceRetriever", "Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "getResourceRetriever", "()Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "setResourceRetriever", "(Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;)V", "retrieveInteractor", "Ldigifit/android/virtuagym/structure/presentation/screen/challenge/overview/model/ChallengeOverviewRetrieveInteractor;", "getRetrieveInteractor", "()Ldigifit/android/virtuagym/structure/presentation/screen/challenge/overview/model/ChallengeOverviewRetrieveInteractor;", "setRetrieveInteractor", "(Ldigifit/android/virtuagym/structure/presentation/screen/challenge/overview/model/ChallengeOverviewRetrieveInteractor;)V", "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "syncBus", "Ldigifit/android/common/structure/domain/sync/SyncBus;", "getSyncBus", "()Ldigifit/android/common/structure/domain/sync/SyncBus;", "setSyncBus", "(Ldigifit/android/common/structure/domain/sync/SyncBus;)V", "syncCommander", "Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander", "()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander", "(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails", "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "getView", "()Ldigifit/android/virtuagym/structure/presentation/screen/challenge/overview/presenter/ChallengeOverviewPresenter$View;", "setView", "(Ldigifit/android/virtuagym/structure/presentation/screen/challenge/overview/presenter/ChallengeOverviewPresenter$View;)V", "getJoinedPlusAllChallenges", "", "onChallengeJoined", "onChallengesReceived", "onChallengesToAddReceived", "onErrorJoinChallenge", "httpError", "Ldigifit/android/common/structure/data/api/errorhandling/HttpError;", "onJoinChallengeClicked", "challengeId", "", "onNewSearchQueryEntered", "newText", "onNextPageScrolled", "nextPage", "onSwipeRefreshed", "onViewCreated", "onViewPaused", "onViewResumed", "searchChallenges", "page", "subscribeToSyncFinished", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ChallengeOverviewPresenter implements Presenter<ChallengeOverviewPresenter.View> {
    
    public ChallengeOverviewRetrieveInteractor retrieveInteractor;
    
    public ChallengeDetailInteractor challengeDetailInteractor;
    
    public SyncBus syncBus;
    
    public SyncCommander syncCommander;
    
    public NetworkDetector networkDetector;
    
    public ResourceRetriever resourceRetriever;
    
    public View view;
    
    public String query = "";
    
    public Subscription onSyncFinished;
    
    public List<ChallengeItem> challenges = new ArrayList<>();
    
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    
    public final View getView() {
        return view;
    }
    
    public final void getJoinedPlusAllChallenges() {
        if (!networkDetector.isConnected()) {
            view.showEmptyState();
            return;
        }
        view.hideList();
        view.showLoader();
        List requests = new ArrayList<>();
        ChallengeOverviewRetrieveInteractor interactor = retrieveInteractor;
        UserProfile userDetails = interactor.userDetails;
        h2.i joinedChallenges;
        if (userDetails.isClubMember()) {
            ChallengeRequester challengeRequester = interactor.challengeRequester;
            h2.i request = challengeRequester.getJoinedChallenges(interactor.userDetails.getUserId(), interactor.userDetails.getClubId())
                    .b(new JoinedChallengesCallback(interactor));
            joinedChallenges = ViewUtils.applySchedulers(request);
        } else {
            ChallengeRequester challengeRequester = interactor.challengeRequester;
            h2.i request = challengeRequester.getJoinedChallenges(interactor.userDetails.getUserId())
                    .b(new AllChallengesCallback(interactor));
            joinedChallenges = ViewUtils.applySchedulers(request);
        }
        requests.add(joinedChallenges);
        requests.add(retrieveInteractor.retrieveChallenges("", 1));
        Subscription subscription = ViewUtils.zipAll(requests).a(new Action1() {
            @Override
            public void call(Object o) {
                List results = (List) o;
                Iterable flattened = CollectionUtils.flatten((Iterable) results);
                // Joined challenges come first, so duplicates from the full list are dropped
                HashSet seenIds = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object item : flattened) {
                    if (seenIds.add(((ChallengeItem) item).challengeId)) {
                        distinct.add(item);
                    }
                }
                List sorted = CollectionsKt.sortedWith((Iterable) CollectionsKt.sortedWith((Iterable) distinct, (Comparator) new CoachComparator(0)),
                        (Comparator) new CoachComparator(1));
                ChallengeOverviewPresenter.this.challenges = CollectionsKt.toMutableList((Collection) sorted);
                ChallengeOverviewPresenter presenter = ChallengeOverviewPresenter.this;
                presenter.onChallengesReceived(presenter.challenges);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                ChallengeOverviewPresenter.this.getView().showEmptyState();
            }
        });
        subscriptions.add(subscription);
    }
    
    public final void onChallengesReceived(List<ChallengeItem> challenges) {
        view.showList();
        view.hideLoader();
        view.showChallengeList(challenges);
        if (challenges.isEmpty()) {
            view.showEmptyState();
        } else {
            view.hideEmptyState();
        }
    }
    
    public final void searchChallenges(String query, int page) {
        subscriptions.add(retrieveInteractor.retrieveChallenges(query, page).a(new Action1() {
            @Override
            public void call(Object o) {
                Collection newChallenges = (List) o;
                ChallengeOverviewPresenter presenter = ChallengeOverviewPresenter.this;
                presenter.view.hideLoader();
                if (!newChallenges.isEmpty()) {
                    presenter.challenges.addAll(newChallenges);
                }
                presenter.onChallengesReceived(presenter.challenges);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                ChallengeOverviewPresenter.this.getView().showEmptyState();
            }
        }));
    }
    
    public static abstract interface View {
        
        public abstract void showChallengeList(List<ChallengeItem> challenges);
        
        public abstract void showLoader();
        
        public abstract void showEmptyState();
        
        public abstract void hideEmptyState();
        
        public abstract void hideLoader();
        
        public abstract void showList();
        
        public abstract void hideList();
        
        public abstract void showErrorMessage(String message);
        
        public abstract void showMessage(String message);
    }
}
