/*
 * Drives the challenge overview screen by loading the user's joined challenges and the first page
 * of all challenges together, merging them into one de-duplicated, sorted list and pushing it to
 * the attached View. searchChallenges appends later result pages to that same list, so challenges
 * is state shared by both paths. Every Rx subscription started here goes into one
 * CompositeSubscription. The view and collaborator fields are dereferenced without null checks, so
 * they must be set before either load method runs.
 */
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
    
    /**
     * Replaced by each full load and appended to by searchChallenges.
     */
    public List<ChallengeItem> challenges = new ArrayList<>();
    
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    
    public final View getView() {
        return view;
    }
    
    /**
     * Offline, only the empty state is shown and no request starts; otherwise the list is hidden
     * and the loader shown until results or an error arrive.
     */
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
        // With a positive member id the primary club id is passed and JoinedChallengesCallback
        // handles the result; otherwise only the active user id is sent and AllChallengesCallback
        // handles it.
        if (userDetails.getMemberId() > 0) {
            ChallengeRequester challengeRequester = interactor.challengeRequester;
            h2.i request = challengeRequester.getJoinedChallenges(interactor.userDetails.getActiveUserId(), interactor.userDetails.getPrimaryClubId())
                    .b(new JoinedChallengesCallback(interactor));
            joinedChallenges = ViewUtils.applySchedulers(request);
        } else {
            ChallengeRequester challengeRequester = interactor.challengeRequester;
            h2.i request = challengeRequester.getJoinedChallenges(interactor.userDetails.getActiveUserId())
                    .b(new AllChallengesCallback(interactor));
            joinedChallenges = ViewUtils.applySchedulers(request);
        }
        // Order matters: the joined list is added first so its items win during de-duplication.
        requests.add(joinedChallenges);
        // Page 1 of the unfiltered list, using an empty query.
        requests.add(retrieveInteractor.retrieveChallenges("", 1));
        // Both requests are combined and their results flattened below; an error shows the empty
        // state without hiding the loader.
        Subscription subscription = ViewUtils.zipAll(requests).a(new Action1() {
            @Override
            public void call(Object o) {
                List results = (List) o;
                Iterable flattened = CollectionUtils.flatten((Iterable) results);
                // Joined challenges come first, so duplicates from the full list are dropped
                HashSet seenIds = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object item : flattened) {
                    // HashSet.add returns false for an id already seen, so if both lists hold id 7
                    // only the joined copy is kept.
                    if (seenIds.add(((ChallengeItem) item).id)) {
                        distinct.add(item);
                    }
                }
                // sortedWith is stable, so the second sort by CoachComparator(1) decides the order
                // and ties keep the order from CoachComparator(0).
                List sorted = CollectionsKt.sortedWith((Iterable) CollectionsKt.sortedWith((Iterable) distinct, (Comparator) new CoachComparator(0)),
                        (Comparator) new CoachComparator(1));
                // Replaces the whole list, dropping pages appended earlier by searchChallenges; it
                // is kept mutable so search can append.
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
    
    /**
     * Shows the list and hides the loader even for an empty list, then toggles the empty state on
     * emptiness.
     */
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
        // Results are appended to the current list rather than replacing it, and are not checked
        // against ids already loaded.
        subscriptions.add(retrieveInteractor.retrieveChallenges(query, page).a(new Action1() {
            @Override
            public void call(Object o) {
                Collection newChallenges = (List) o;
                ChallengeOverviewPresenter presenter = ChallengeOverviewPresenter.this;
                presenter.view.hideLoader();
                // An empty page leaves the list unchanged but it is still re-rendered.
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
    
    /**
     * Screen contract the presenter drives; loader, list and empty-state calls come in show and
     * hide pairs.
     */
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
