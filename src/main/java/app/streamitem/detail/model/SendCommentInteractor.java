/*
 * Posts the text to the target chosen by StreamItemDetailRetrieveInteractor.targetId, so new
 * comments go where the detail screen loads them from. Results are delivered on the Android main
 * thread.
 */
package app.streamitem.detail.model;

import app.comment.repository.CommentRepository;
import app.stream.model.StreamItem;
import app.timestamp.result.TimestampResult;

import rx.Observable;

/** Posts a comment on the shown post. */
public class SendCommentInteractor {
    public CommentRepository commentRepository;

    public Observable<TimestampResult> sendComment(StreamItem streamItem, int limit, String text) {
        Observable<TimestampResult> posted = commentRepository.postComment(StreamItemDetailRetrieveInteractor.targetId(streamItem), text).toObservable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return posted;
    }
}
