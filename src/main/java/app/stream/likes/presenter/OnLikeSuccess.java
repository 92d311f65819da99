/*
 * After a like request succeeds, reloads the likers text through the presenter; the
 * TimestampResult passed in is not read.
 */
package app.stream.likes.presenter;

import app.timestamp.result.TimestampResult;
import rx.functions.Action1;

public final class OnLikeSuccess<T> implements Action1<TimestampResult> {

    public final StreamItemBasePresenter presenter;

    public OnLikeSuccess(StreamItemBasePresenter likeItemPresenterBase) {
        this.presenter = likeItemPresenterBase;
    }

    @Override
    public void call(TimestampResult timestampResult) {
        presenter.setLikersButtonText();
    }
}
