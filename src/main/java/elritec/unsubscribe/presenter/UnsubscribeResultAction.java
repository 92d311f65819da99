/*
 * RxJava callback that ignores the emitted value and stops the unsubscribe view's refresh
 * indicator, fetching the view from the presenter when it runs.
 */
package elritec.unsubscribe.presenter;

import elritec.unsubscribe.view.UnsubscribeView;

public final class UnsubscribeResultAction<T> implements rx.functions.Action1 {
    public final UnsubscribePresenter this$0;

    @Override
    public void call(Object obj) {
        ((UnsubscribeView) UnsubscribePresenter.getView(this.this$0)).stopRefreshing();
    }

    public UnsubscribeResultAction(UnsubscribePresenter unsubscribePresenter) {
        this.this$0 = unsubscribePresenter;
    }
}
