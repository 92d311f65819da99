/*
 * Loads coach profiles for the coach finder screen and moves a passive view through loading,
 * content, empty and error states. loadCoachProfiles checks connectivity, then zips two requests,
 * the coach profiles for the user and the ids of coaches connected to them. ProfilesCombiner
 * stores both results on this presenter, and then CoachProfilesLoadedAction or
 * CoachProfilesErrorAction updates the view. The view, interactors, network detector and user
 * profile fields must be set before loading, since they are read without null checks.
 */
package app.norleto.presenter;

import android.view.View;

import app.base.Presenter;
import app.coach.profile.CoachProfile;
import app.coachbio.model.AssignedCoachesRetrieveInteractor;
import app.norleto.model.NorleToInteractor;
import app.norleto.model.NorleToItem;
import app.core.BaseApplication;
import app.analytics.AnalyticsTracker;
import app.data.network.NetworkDetector;
import app.profile.store.UserProfile;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import kotlin.collections.CollectionsKt;
import rx.Single;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public final class NorleToPresenter implements Presenter<NorleToPresenter.View2> {
    public interface View2 {

        void showLoading();

        void hideLoading();

        void showEmptyState(int imageId);

        void hideEmptyState();

        void showCoachProfiles(List<NorleToItem> coachProfiles);

        void openBrideDex(CoachProfile coachProfile, View pictureHolder, ArrayList<Long> arrayList);

        void showNetworkError();

        void showContent();
    }

    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public View2 view;
    public AnalyticsTracker firebaseAnalytics;
    public NetworkDetector networkDetector;
    public NorleToInteractor norleToInteractor;
    public UserProfile userDetails;
    public AssignedCoachesRetrieveInteractor retrieveInteractor;
    /**
     * Replaced by ProfilesCombiner after each successful load; CoachProfilesLoadedAction reads it
     * from here to fill the view.
     */
    public List<NorleToItem> coachProfiles = new ArrayList<>();
    /**
     * Ids of coaches connected to the user, set before coachProfilesToListItems runs so that it
     * can flag each item.
     */
    public ArrayList<Long> connectedCoachIds = new ArrayList<Long>();


    public final void onViewPaused() {
    }

    public final void loadCoachProfiles() {
        view.showLoading();
        view.hideEmptyState();

        NetworkDetector networkDetector = this.networkDetector;
        if (networkDetector.isConnected()) {
            NorleToInteractor norleToInteractor = this.norleToInteractor;
            Single requestedCoaches = ViewUtils.applySchedulers(norleToInteractor.requester.getCoachProfiles(norleToInteractor.userDetails.getMemberId()));

            AssignedCoachesRetrieveInteractor retrieveInteractor = this.retrieveInteractor;
            long memberId = userDetails.getMemberId();
            // The second id comes from stored preferences and falls back to 0 when the key is
            // missing.
            long userMemberId = BaseApplication.prefs.getLong("member.member_id", 0L);

            Single connectedCoaches = ViewUtils.applySchedulers(retrieveInteractor.requester.getConnectedCoachIds(memberId, userMemberId));

            // Waits for both requests and stores their combined result on this presenter.
            Single joinedObservables = Single.zip(requestedCoaches, connectedCoaches, new ProfilesCombiner(this));

            Subscription subscription = ViewUtils.applySchedulers(joinedObservables).subscribe(new CoachProfilesLoadedAction(this), new CoachProfilesErrorAction(this));
            this.subscriptions.add(subscription);
            return;
        }
        // Offline: no request is made, and the view goes straight from loading to the error state.
        view.hideLoading();
        view.showNetworkError();
    }

    public final View2 getView() {
        return view;
    }

    /**
     * Flags each profile whose memberId is in connectedCoachIds, then returns a new list sorted
     * with connected coaches first; e.g. profiles A, B, C with only C connected give C, A, B,
     * since the sort keeps equal items in order.
     */
    public final List<NorleToItem> coachProfilesToListItems(List<CoachProfile> coachProfiles) {
        List listItems = new ArrayList();
        boolean connected;
        for (CoachProfile coachProfile : coachProfiles) {
            connected = connectedCoachIds.contains(coachProfile.memberId);
            listItems.add(new NorleToItem(coachProfile, connected));
        }
        return CollectionsKt.sortedWith(listItems, new ConnectedFirstComparator<NorleToItem>());
    }
}
