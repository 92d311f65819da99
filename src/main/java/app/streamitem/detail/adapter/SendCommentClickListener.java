/*
 * Handles the send-comment button on the stream item detail screen. It reads the typed text from
 * the presenter's view and, if that text is not empty, shows loading and passes the item, item
 * limit and text to the presenter's send-comment interactor. A successful result goes to the
 * presenter's response handler and an error goes to a load-error action; the subscription joins
 * the presenter's collection.
 */
package app.streamitem.detail.adapter;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;

import app.streamitem.detail.presenter.ShowLoadErrorAction;
import app.streamitem.detail.presenter.StreamItemDetailPresenter;
import app.stream.model.StreamItem;
import app.streamitem.detail.model.SendCommentInteractor;

import rx.Subscription;

public final class SendCommentClickListener implements View.OnClickListener {

    public final StreamItemDetailActivity activity;

    @Override
    public final void onClick(View view) {
        StreamItemDetailPresenter presenter = this.activity.getPresenter();
        String commentText = presenter.view.getCommentText();
        // Empty text sends nothing and shows no loading; a null text would throw on length().
        if (!(commentText.length() == 0)) {
            presenter.view.showLoading();
            ShowLoadErrorAction loadErrorAction = new ShowLoadErrorAction<>(presenter);
            SendCommentInteractor sendCommentInteractor = presenter.sendCommentInteractor;
            StreamItem requestParams = presenter.view.getComment();
            Subscription subscription = sendCommentInteractor
                    .sendComment(requestParams, presenter.view.getItemLimit(), commentText)
                    .subscribe(presenter.new ApiResponseHandler(), loadErrorAction);
            // The subscription is kept with the presenter's other subscriptions instead of being
            // dropped.
            presenter.subscriptions.add(subscription);
        }
    }

    public SendCommentClickListener(StreamItemDetailActivity activity) {
        this.activity = activity;
    }
}
