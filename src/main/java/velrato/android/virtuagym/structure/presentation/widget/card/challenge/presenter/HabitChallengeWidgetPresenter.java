package velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter;

import app.challenge.detail.request.ChallengeDetailInteractor;
import app.challenge.items.ChallengeItem;
import app.deeplink.ActivityNavigator;
import app.sync.rx.RxUtils;
import rx.functions.Action1;
import velrato.android.virtuagym.Virtuagym;

/** The habit challenge card: one challenge, joined from the card; a tap on the card opens it. */
public class HabitChallengeWidgetPresenter {
    public ActivityNavigator navigator;
    public ChallengeDetailInteractor challengeDetailInteractor;
    public ChallengeItem challenge;
    public View view;

    public interface View {
        void showChallenge(ChallengeItem challenge);
    }

    public void setChallenge(ChallengeItem challenge) {
        this.challenge = challenge;
        view.showChallenge(challenge);
    }

    public void onHabitChallengeClicked() {
        Virtuagym.lock = challenge;
        navigator.openChallengeDetail(challenge.id);
    }

    /** Joins through the challenge requester; once the server took it, the card shows it joined. */
    public void onJoinClicked(final ChallengeItem challenge) {
        RxUtils.subscribe(RxUtils.onMainThread(challengeDetailInteractor.loadChallenge(challenge.id)), (Action1<Object>) result -> {
            challenge.joined = true;
            view.showChallenge(challenge);
        });
    }
}
