package app.streamitem.detail;

import app.streamitem.detail.model.CommentItem;
import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

/**
 * Bus of the post detail's comment rows: the id of the user whose picture or name is tapped, and
 * the comment whose like is tapped. One process-wide subject each, as the other buses keep them.
 */
public class StreamItemDetailBus extends RxLoader {
    public static final PublishSubject<Integer> userClickedSubject = PublishSubject.create();
    public static final PublishSubject<CommentItem> likeClickedSubject = PublishSubject.create();

    public void publishUserClicked(int userId) {
        userClickedSubject.onNext(userId);
    }

    public void publishLikeClicked(CommentItem commentItem) {
        likeClickedSubject.onNext(commentItem);
    }
}
