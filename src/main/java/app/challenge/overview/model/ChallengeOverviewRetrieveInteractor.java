package app.challenge.overview.model;

import java.util.List;

import app.api.challenge.ChallengeRequester;
import app.challenge.items.ChallengeItem;
import app.profile.store.UserProfile;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import h2.i;

/** Loads the overview's challenges for the active user: one page of a search ("" for all). */
public class ChallengeOverviewRetrieveInteractor {
    public UserProfile userDetails;
    public ChallengeRequester challengeRequester;

    public i<List<ChallengeItem>> retrieveChallenges(String query, int page) {
        return ViewUtils.applySchedulers(challengeRequester.getChallenges(userDetails.getActiveUserId(), query, page)
                .b(new AllChallengesCallback(this)));
    }
}
