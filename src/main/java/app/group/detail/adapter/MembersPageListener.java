/*
 * Loads further pages of group messages for endless scrolling. Each loadNextPage call requests the
 * given page for the presenter's group from retrieveInteractor, wraps the request with
 * ViewUtils.applySchedulers, and subscribes a MessagesLoadedAction for that page.
 */
package app.group.detail.adapter;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.scrolling.EndlessScrollState.PageLoader;
import app.group.detail.model.GroupDetailRetriever;
import app.group.detail.actions.GroupDetailPresenter;
import app.group.detail.actions.MessagesLoadedAction;

import rx.Subscription;

import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;

public final class MembersPageListener implements PageLoader {
    public final GroupDetailActivity activity;

    @Override
    final public void loadNextPage(int page) {
        GroupDetailPresenter presenter = activity.getPresenter();
        GroupDetailRetriever retrieveInteractor = presenter.retrieveInteractor;
        // The same page number goes to both the request and the action, so each result is handled
        // as the page that was asked for.
        Subscription subscription = ViewUtils.subscribe(ViewUtils.applySchedulers(retrieveInteractor.retrieveMessagePage(presenter.group, page)), new MessagesLoadedAction(presenter, page));
        // The subscription is added to the presenter's subscriptions collection rather than kept
        // here.
        presenter.subscriptions.add(subscription);
    }

    public MembersPageListener(GroupDetailActivity activity) {
        this.activity = activity;
    }
}
