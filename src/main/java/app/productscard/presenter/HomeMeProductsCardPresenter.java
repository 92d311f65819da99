/*
 * Loads the member's club credits for the home products card and hands the result to a view.
 * loadCredits asks the repository for credits, wrapped by ViewUtils.applySchedulers. Success goes
 * through InvokeAction to ItemsLoadedHandler, which sorts, trims and shows the list, and failure
 * goes to LoadErrorHandler. items holds the last list given to the view and is rewritten by
 * ItemsLoadedHandler.
 */
package app.productscard.presenter;

import app.club.credit.repository.ClubMemberCreditRepository;
import app.common.domain.UserDetails;
import app.common.presentation.Presenter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.core.BaseApplication;
import club.dalvomex.credit.ClubMemberCredit;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

/**
 * Presenter for the home products card. It subscribes to {@link ClubMemberCreditRepository}
 * to get items and sorts them. It operates on: {@link Presenter} contract.
 */
 final public class HomeMeProductsCardPresenter implements Presenter<HomeMeProductsCardPresenter.View2> {

    public UserDetails userDetails;
    public ClubMemberCreditRepository apiRequester;

    public View2 view;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public List<ClubMemberCredit> items;
    /**
     * Cap on shown rows; ItemsLoadedHandler keeps only this many after ordering.
     */
    public int amountOfItemsToDisplay = 5;

    public static final View2 getView(HomeMeProductsCardPresenter presenter) {
        return presenter.view;
    }

    public final void loadCredits() {
        // Falls back to 0 when no member id is stored in preferences.
        long memberId = BaseApplication.preferences.getLong("member.member_id", 0L);
        // Only a load while items is still null shows the card and hides the loader; later reloads
        // leave the view as it is.
        if (items == null) {
            view.show();
            view.hideLoader();
        }
        ItemsLoadedHandler itemsLoadedHandler = new ItemsLoadedHandler(this);
        Subscription subscription = ViewUtils.applySchedulers(apiRequester.getCredits(userDetails.getMemberId(), memberId)).subscribe(new InvokeAction(itemsLoadedHandler),
                new LoadErrorHandler(this));
        // Added to the CompositeSubscription so it can be unsubscribed together with the others.
        subscriptions.add(subscription);
    }

    public interface View2 {
        public void show();
        public void hideLoader();
        public void showError();
        public void showItems(List<ClubMemberCredit> items);

    }

}
