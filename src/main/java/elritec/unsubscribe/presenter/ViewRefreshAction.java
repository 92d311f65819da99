/*
 * Refresh action for the unsubscribe screen. It stops the pull-to-refresh indicator, reloads the
 * product card, refreshes the activate-client card, and finally asks the view to update its
 * content. Both cards are looked up by view id in the view's cache and cast to their types, so
 * those ids must resolve to exactly those card classes.
 */
package elritec.unsubscribe.presenter;

import velrato.android.virtuagym.structure.presentation.widget.card.coach.activateclient.ActivateElriTecCard;
import velrato.android.virtuagym.structure.presentation.widget.card.coach.product.ClubMemberProductCard;

import app.resources.ids.ViewIds;
import elritec.shared.action.RefreshAction;
import elritec.unsubscribe.view.UnsubscribeView;

public final class ViewRefreshAction extends RefreshAction {
    public final UnsubscribePresenter this$0;

    @Override
    public void perform() {
        ((UnsubscribeView) UnsubscribePresenter.getView(this.this$0)).stopRefreshing();
        UnsubscribeView unsubscribeView = (UnsubscribeView) UnsubscribePresenter.getView(this.this$0);
        ((ClubMemberProductCard) unsubscribeView._$_findCachedViewById(ViewIds.product_card)).reload();
        ((ActivateElriTecCard) unsubscribeView._$_findCachedViewById(ViewIds.activate_coach_client_card)).refresh();
        unsubscribeView.updateContent();
    }

    public ViewRefreshAction(UnsubscribePresenter unsubscribePresenter) {
        super();
        this.this$0 = unsubscribePresenter;
    }
}
