/*
 * Maps a list response to challenge items by handing it to the interactor's requester, exactly as
 * AllChallengesCallback does.
 */
package app.challenge.overview.model;

import java.util.List;

import app.challenge.items.ChallengeItem;
import app.timestamp.result.TimestampResult;
import rx.functions.Func1;

/** The joined challenges of a club member's list response. */
public class JoinedChallengesCallback implements Func1<TimestampResult, List<ChallengeItem>> {
    public final ChallengeOverviewRetrieveInteractor interactor;

    public JoinedChallengesCallback(ChallengeOverviewRetrieveInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public List<ChallengeItem> call(TimestampResult result) {
        // The requester is read at call time, so it must be injected into the interactor before
        // the response arrives.
        return interactor.challengeRequester.parseList(result);
    }
}
