package app.streamitem.detail.model;

import app.comment.repository.CommentRepository;
import app.stream.model.StreamItem;
import app.timestamp.result.TimestampResult;

/** Posts a comment on the shown post. */
public class SendCommentInteractor {
    public CommentRepository commentRepository;

    public h2.e<TimestampResult> sendComment(StreamItem streamItem, int limit, String text) {
        rx.Observable<TimestampResult> posted = commentRepository.postComment(StreamItemDetailRetrieveInteractor.targetId(streamItem), text).toObservable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return new h2.e<TimestampResult>(posted::unsafeSubscribe);
    }
}
