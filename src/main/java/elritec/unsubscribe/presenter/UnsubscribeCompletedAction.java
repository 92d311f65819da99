/*
 * RxJava callback that ignores its argument and stops the unsubscribe view's refresh indicator,
 * looking the view up through the presenter each time it is called.
 */
package elritec.unsubscribe.presenter;

import elritec.unsubscribe.view.UnsubscribeView;

public final class UnsubscribeCompletedAction<T> implements rx.functions.Action1 {
    public final UnsubscribePresenter this$0;

    @Override
    public void call(Object obj) {
        ((UnsubscribeView) UnsubscribePresenter.getView(this.this$0)).stopRefreshing();
    }

    public UnsubscribeCompletedAction(UnsubscribePresenter unsubscribePresenter) {
        this.this$0 = unsubscribePresenter;
    }
}
