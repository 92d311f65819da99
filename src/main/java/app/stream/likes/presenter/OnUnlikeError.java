/*
 * Handles a failed unlike request the same way a failed like is handled, but with the
 * social_error_cant_unlike message. It shows a short toast on the item's view, binds the stream
 * item back to the holder, shows both buttons and starts a fresh likers text load. It needs a set
 * stream item and a view that is a StreamItemViewHolder.
 */
package app.stream.likes.presenter;

import android.view.View;
import android.widget.Toast;

import app.stream.model.StreamItem;
import app.stream.ui.card.StreamItemViewHolder;

import velrato.android.virtuagym.pro.ryu.R;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class OnUnlikeError<T> implements Action1<Throwable> {

    public final StreamItemBasePresenter presenter;

    public OnUnlikeError(StreamItemBasePresenter likeItemPresenterBase) {
        this.presenter = likeItemPresenterBase;
    }

    @Override
    public void call(Throwable thr) {
        StreamItemBasePresenter.View view = StreamItemBasePresenter.getView(presenter);
        final View itemView = ((StreamItemViewHolder) view).itemView;
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Toast.makeText(
                itemView.getContext(),
                R.string.social_error_cant_unlike,
                0
        ).show();
        StreamItem streamItem = StreamItemBasePresenter.getStreamItem(presenter);
        StreamItemViewHolder viewHolder = (StreamItemViewHolder) StreamItemBasePresenter.getView(presenter);
        viewHolder.streamItem = streamItem;
        viewHolder.showLikeButton();
        viewHolder.showLikersButton();
        presenter.setLikersButtonText();
    }
}
