/*
 * The Me tab's products card. The club's feature flag decides whether it shows, and a presenter
 * loads the credits and calls back through show, hideLoader, showError and showItems. inject
 * builds the presenter, the credit repository and the flags. onViewCreated inflates the layout and
 * registers this card as the presenter's view. Each resume asks the presenter to load, and each
 * pause clears the presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.productscard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.club.ClubFeatureFlags;
import app.club.credit.parser.ClubMemberCreditParser;
import app.club.credit.repository.ClubMemberCreditRepository;
import app.common.domain.UserDetails;
import app.paging.PagingLoader;
import app.productscard.presenter.HomeMeProductsCardPresenter;
import app.productscard.view.ProductsCardAdapter;
import club.dalvomex.credit.ClubMemberCredit;
import club.dalvomex.credit.ClubMemberCreditMapper;
import velrato.android.common.structure.presentation.widget.card.base.TitledCard;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

/**
 * The Me tab's products card: the member's credits per club service (at most five, those with
 * credits left first); shown only when the club lets its members view their credits.
 */
public final class HomeMeProductsCard extends TitledCard implements HomeMeProductsCardPresenter.View2 {
    /**
     * Holds the loading logic; it reaches the card only through the View2 methods below.
     */
    public HomeMeProductsCardPresenter presenter;
    /**
     * Consulted only by shouldShowCard.
     */
    public ClubFeatureFlags clubFeatures;
    public ProductsCardAdapter adapter;

    public HomeMeProductsCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void inject() {
        presenter = new HomeMeProductsCardPresenter();
        presenter.userDetails = new UserDetails();
        // The repository gets its own paging loader, parser and mapper and becomes the presenter's
        // requester.
        ClubMemberCreditRepository repository = new ClubMemberCreditRepository();
        repository.source = new PagingLoader();
        repository.apiResponseParser = new ClubMemberCreditParser();
        repository.mapper = new ClubMemberCreditMapper();
        presenter.apiRequester = repository;
        clubFeatures = new ClubFeatureFlags();
    }

    @Override
    public boolean shouldShowCard() {
        return clubFeatures.canClientsViewCredits();
    }

    @Override
    public void onViewCreated() {
        setTitle(getResources().getString(R.string.products_card_title));
        setContentView(View.inflate(getContext(), R.layout.widget_products_card, null));
        adapter = new ProductsCardAdapter();
        RecyclerView list = findViewById(R.id.products_container);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // The presenter's view is set last, after the layout and adapter exist, so its callbacks
        // find the list ready.
        presenter.view = this;
    }

    @Override
    public void loadDataOnResume() {
        // Each resume starts a new load; the loads from before the pause were cleared in
        // onViewPaused.
        presenter.loadCredits();
    }

    public void onViewPaused() {
        // Drops the presenter's pending loads so that late results do not reach the views.
        presenter.subscriptions.clear();
    }

    @Override
    public void show() {
        showCard();
    }

    @Override
    public void hideLoader() {
        // Only the loader is hidden here; showError and showItems switch between the error and the
        // list.
        findViewById(R.id.loader).setVisibility(GONE);
    }

    @Override
    public void showError() {
        // showError and showItems undo each other, so whichever of them is called last decides
        // what is shown.
        findViewById(R.id.products_container).setVisibility(GONE);
        findViewById(R.id.error).setVisibility(VISIBLE);
    }

    @Override
    public void showItems(List<ClubMemberCredit> items) {
        findViewById(R.id.error).setVisibility(GONE);
        findViewById(R.id.products_container).setVisibility(VISIBLE);
        // The adapter's items are replaced as a whole, and every row is redrawn.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }
}
