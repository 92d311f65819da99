package app.streamitem.detail;

import app.streamitem.detail.model.CommentItem;
import app.workout.model.RxLoader;

/**
 * Bus of the post detail's comment rows: the id of the user whose picture or name is tapped, and
 * the comment whose like is tapped. One process-wide subject each, as the other buses keep them.
 */
public class StreamItemDetailBus extends RxLoader {
    public static final h2.x.a<Integer> userClickedSubject = h2.x.a.c();
    public static final h2.x.a<CommentItem> likeClickedSubject = h2.x.a.c();

    public void publishUserClicked(int userId) {
        userClickedSubject.g.a(userId);
    }

    public void publishLikeClicked(CommentItem commentItem) {
        likeClickedSubject.g.a(commentItem);
    }
}
