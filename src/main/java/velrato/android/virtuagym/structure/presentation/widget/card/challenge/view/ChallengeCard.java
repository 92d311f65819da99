/*
 * Lists the user's joined challenges as tappable text rows. The constructor takes a presenter's
 * navigator, challenge requester and user details from the activity component. When the
 * presenter's load finishes, showChallenges rebuilds one row per challenge, and each row's
 * listener carries its own challenge.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.activity.rest.update.DependencyFactory;
import app.challenge.items.ChallengeItem;
import app.widget.challenge.click.ChallengeCardClickListener;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeCardPresenter;

import java.util.List;

/** The challenges card: a row per joined challenge; a tapped row opens the challenge. */
public class ChallengeCard extends LinearLayout implements ChallengeCardPresenter.View {
    public final ChallengeCardPresenter presenter = new ChallengeCardPresenter();

    public ChallengeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The cast means this card must be inflated inside a FragmentActivity, or the constructor
        // throws a ClassCastException.
        ActivityComponent component = DependencyFactory.createActivityComponent((FragmentActivity) context);
        presenter.navigator = component.provideNavigator();
        presenter.challengeRequester = component.provideClubPresenter();
        presenter.userDetails = component.provideDiagnosticsHub();
        presenter.view = this;
    }

    public ChallengeCardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showChallenges(List<ChallengeItem> challenges) {
        // Old rows are removed first so a reload replaces them. An empty list leaves the card
        // empty.
        removeAllViews();
        for (ChallengeItem challenge : challenges) {
            TextView row = new TextView(getContext());
            row.setText(challenge.name);
            // Each row's listener is bound to its own challenge.
            row.setOnClickListener(new ChallengeCardClickListener(this, challenge));
            addView(row);
        }
    }
}
