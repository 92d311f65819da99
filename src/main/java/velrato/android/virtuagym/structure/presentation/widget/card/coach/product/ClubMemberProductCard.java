/*
 * The coach's card of the selected client's credits. On each resume it looks up the selected
 * client in the local store, requests that client's credits by club id and member id, and fills a
 * list. inject must run before any load, because it builds the store, the credit repository and
 * the subscription set. onViewCreated must run before any load as well, because it inflates the
 * layout and attaches the adapter. Pending loads are dropped on pause.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.coach.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.club.credit.parser.ClubMemberCreditParser;
import app.club.credit.repository.ClubMemberCreditRepository;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecDao;
import app.paging.PagingLoader;
import app.productscard.view.ProductsCardAdapter;
import club.dalvomex.credit.ClubMemberCreditMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.presentation.widget.card.base.TitledCard;
import velrato.android.virtuagym.pro.ryu.R;

/** The coach's card of the selected client's products: the client's credits per club service. */
public final class ClubMemberProductCard extends TitledCard {
    /**
     * Supplies the selected client through findSelected, which starts each reload.
     */
    public ElriTecDao elriTecRepository;
    public ClubMemberCreditRepository clubMemberCreditRepository;
    public ProductsCardAdapter adapter;
    /**
     * Created in inject. reload adds to it and onViewPaused clears it, so the set stays usable for
     * the next resume.
     */
    public CompositeSubscription subscriptions;

    public ClubMemberProductCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void inject() {
        elriTecRepository = new ElriTecDao();
        elriTecRepository.elriTecMapper = new ElriTecMapper();
        clubMemberCreditRepository = new ClubMemberCreditRepository();
        // Each repository gets its own paging loader, parser and mapper here, so none of them is
        // shared with other cards.
        clubMemberCreditRepository.source = new PagingLoader();
        clubMemberCreditRepository.apiResponseParser = new ClubMemberCreditParser();
        clubMemberCreditRepository.mapper = new ClubMemberCreditMapper();
        subscriptions = new CompositeSubscription();
    }

    @Override
    public boolean shouldShowCard() {
        // Always shown, with no feature flag.
        return true;
    }

    @Override
    public void onViewCreated() {
        setTitle(getResources().getString(R.string.products_card_title));
        // The layout must be inflated before the list is looked up, or findViewById returns null.
        setContentView(View.inflate(getContext(), R.layout.widget_products_card, null));
        adapter = new ProductsCardAdapter();
        RecyclerView list = findViewById(R.id.products_container);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void loadDataOnResume() {
        // Every resume starts a fresh load; the one from before the pause was already cleared.
        reload();
    }

    /** Loads the selected client's credits again and shows them. */
    public void reload() {
        // The credits request starts only after the client lookup emits. If findSelected completes
        // without a client, neither callback runs and the loader stays visible.
        subscriptions.add(ViewUtils.applySchedulers(elriTecRepository.findSelected()
                .flatMap(client -> clubMemberCreditRepository.getCredits(client.clubId, client.memberId)))
                .subscribe(credits -> {
                    findViewById(R.id.loader).setVisibility(GONE);
                    findViewById(R.id.error).setVisibility(GONE);
                    // The adapter's items are replaced as a whole, and every row is redrawn.
                    adapter.items = credits;
                    adapter.notifyDataSetChanged();
                }, error -> {
                    // A failure in either the lookup or the credits request ends here. The list
                    // keeps whatever items it showed before.
                    findViewById(R.id.loader).setVisibility(GONE);
                    findViewById(R.id.error).setVisibility(VISIBLE);
                }));
    }

    public void onViewPaused() {
        // Unsubscribes the pending loads so that results arriving after the pause never touch the
        // views.
        subscriptions.clear();
    }
}
