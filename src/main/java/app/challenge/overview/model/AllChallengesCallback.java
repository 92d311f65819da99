package app.challenge.overview.model;

import java.util.List;

import app.challenge.items.ChallengeItem;
import app.timestamp.result.TimestampResult;
import rx.functions.Func1;

/** The challenges of a list response (joined ones of a user outside a club, or a search page). */
public class AllChallengesCallback implements Func1<TimestampResult, List<ChallengeItem>> {
    public final ChallengeOverviewRetrieveInteractor interactor;

    public AllChallengesCallback(ChallengeOverviewRetrieveInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public List<ChallengeItem> call(TimestampResult result) {
        return interactor.challengeRequester.parseList(result);
    }
}
