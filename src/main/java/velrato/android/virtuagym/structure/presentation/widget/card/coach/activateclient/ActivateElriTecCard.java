package velrato.android.virtuagym.structure.presentation.widget.card.coach.activateclient;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.elritec.db.ElriTecRepository;
import app.elritec.ElriTecMapper;
import app.widget.coach.activate.ActivateClientBus;
import app.widget.coach.activate.ActivateElriTecCardPresenter;
import app.widget.coach.activate.ActivateManuallyClickListener;
import app.widget.coach.activate.LoadSelectedClientAction;
import app.widget.coach.activate.SendInviteClickListener;
import app.workout.model.Gender;
import velrato.android.common.structure.presentation.widget.card.base.TitledCard;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The coach's card for a selected client who has not activated the account yet: the client's
 * gender image and name, a button that sends the invite e-mail and, once an invite was sent, one
 * that activates the client by hand. Both buttons go out on the activate-client bus; the card
 * reloads the client when the bus says the client was activated.
 */
public final class ActivateElriTecCard extends TitledCard implements ActivateElriTecCardPresenter.View {
    public ActivateElriTecCardPresenter presenter;

    public ActivateElriTecCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ActivateElriTecCardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void inject() {
        presenter = new ActivateElriTecCardPresenter();
        ElriTecRepository repository = new ElriTecRepository();
        repository.elriTecMapper = new ElriTecMapper();
        presenter.elriTecRepository = repository;
        presenter.activateClientBus = new ActivateClientBus();
    }

    @Override
    public boolean shouldShowCard() {
        return true;
    }

    @Override
    public void onViewCreated() {
        setContentView(View.inflate(getContext(), R.layout.widget_activate_client_card, null));
        presenter.view = this;
        findViewById(R.id.action_button).setOnClickListener(new SendInviteClickListener(this));
        findViewById(R.id.activate_manually_button).setOnClickListener(new ActivateManuallyClickListener(this));
    }

    @Override
    public void loadDataOnResume() {
        presenter.subscriptions.add(ActivateClientBus.clientActivatedRelay.subscribe(new LoadSelectedClientAction(presenter)));
        presenter.loadSelectedClient();
    }

    /** The selected client again (after a sync): the card follows its invite state. */
    public void refresh() {
        presenter.loadSelectedClient();
    }

    public void onViewPaused() {
        presenter.subscriptions.clear();
    }

    @Override public void showMaleActivationCard() { ((ImageView) findViewById(R.id.gender_image)).setImageResource(Gender.MALE.getDrawableResId()); }
    @Override public void showFemaleActivationCard() { ((ImageView) findViewById(R.id.gender_image)).setImageResource(Gender.FEMALE.getDrawableResId()); }
    @Override public boolean isActivationCardVisible() { return getVisibility() == VISIBLE; }
    @Override public void showExtendedActivationCard() { findViewById(R.id.activate_manually_button).setVisibility(VISIBLE); showCard(); }
    @Override public void showCollapsedActivationCard() { findViewById(R.id.activate_manually_button).setVisibility(GONE); showCard(); }
    @Override public void hideActivationCard() { hideCard(); }
    @Override public void setCardTitle(String firstname) { setTitle(firstname); }
}
