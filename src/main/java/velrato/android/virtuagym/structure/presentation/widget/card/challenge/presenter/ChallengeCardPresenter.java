package velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter;

import app.api.challenge.ChallengeRequester;
import app.challenge.items.ChallengeItem;
import app.deeplink.ActivityNavigator;
import app.sync.rx.RxUtils;
import rx.functions.Action1;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.virtuagym.Virtuagym;

import java.util.List;

/** The challenges card: the challenges the user joined; a tapped one opens its detail. */
public class ChallengeCardPresenter {
    public ActivityNavigator navigator;
    public ChallengeRequester challengeRequester;
    public UserDetails userDetails;
    public View view;

    public interface View {
        void showChallenges(List<ChallengeItem> challenges);
    }

    public void loadJoinedChallenges() {
        RxUtils.subscribe(RxUtils.onMainThread(challengeRequester.getJoinedChallenges(userDetails.getActiveUserId()).map(challengeRequester::parseList)),
                (Action1<List<ChallengeItem>>) challenges -> view.showChallenges(challenges));
    }

    /** The detail screen takes the challenge from Virtuagym.lock, as from the challenge overview. */
    public void onChallengeClicked(ChallengeItem challenge) {
        Virtuagym.lock = challenge;
        navigator.openChallengeDetail(challenge.id);
    }
}
