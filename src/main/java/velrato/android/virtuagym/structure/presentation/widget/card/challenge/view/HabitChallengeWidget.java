/*
 * Shows a single habit challenge with a join button. The constructor inflates the card's layout,
 * builds a ChallengeDetailInteractor from the activity component's requester and user details, and
 * hands it with the navigator to the presenter. A tap on the card opens the challenge.
 * showChallenge shows the name and offers the join button only while the challenge is not joined.
 * After a join, the presenter marks the challenge joined and calls showChallenge again, which
 * hides the button.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.activity.rest.update.DependencyFactory;
import app.challenge.detail.request.ChallengeDetailInteractor;
import app.challenge.items.ChallengeItem;
import app.widget.challenge.click.HabitChallengeClickListener;
import app.widget.challenge.click.HabitChallengeJoinClickListener;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.HabitChallengeWidgetPresenter;

/** The habit challenge card: the challenge's name, with a join button until it is joined. */
public class HabitChallengeWidget extends LinearLayout implements HabitChallengeWidgetPresenter.View {
    public final HabitChallengeWidgetPresenter presenter = new HabitChallengeWidgetPresenter();

    public HabitChallengeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout must be inflated here, because showChallenge looks up its name text and join
        // button.
        inflate(context, R.layout.widget_habit_challenge, this);
        // The cast means this widget must be inflated inside a FragmentActivity, or the
        // constructor throws a ClassCastException.
        ActivityComponent component = DependencyFactory.createActivityComponent((FragmentActivity) context);
        presenter.navigator = component.provideNavigator();
        ChallengeDetailInteractor interactor = new ChallengeDetailInteractor();
        interactor.challengeRequester = component.provideClubPresenter();
        interactor.userDetails = component.provideDiagnosticsHub();
        presenter.challengeDetailInteractor = interactor;
        presenter.view = this;
        // A tap anywhere on the card opens the challenge's detail.
        setOnClickListener(new HabitChallengeClickListener(this));
    }

    public HabitChallengeWidgetPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showChallenge(ChallengeItem challenge) {
        ((TextView) findViewById(R.id.challenge_name)).setText(challenge.name);
        View join = findViewById(R.id.join_challenge_button);
        // The button is gone once joined; for example, a challenge with joined set to true shows
        // only its name.
        join.setVisibility(challenge.joined ? GONE : VISIBLE);
        // The listener is rebound on each call, so it always joins the challenge shown last.
        join.setOnClickListener(new HabitChallengeJoinClickListener(this, challenge));
    }
}
