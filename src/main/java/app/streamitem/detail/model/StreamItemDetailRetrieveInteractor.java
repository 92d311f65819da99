package app.streamitem.detail.model;

import app.comment.repository.CommentRepository;
import app.stream.model.StreamItem;
import g.a.b.f.b.l.comment.Comment;

import rx.Observable;

import velrato.android.common.structure.presentation.adapter.ListItem;

import java.util.ArrayList;
import java.util.List;

/** Loads the post detail's rows: the post itself, then its comments, oldest first. */
public class StreamItemDetailRetrieveInteractor {
    public CommentRepository commentRepository;
    /** The post the screen shows. */
    public StreamItem streamItem;

    /**
     * A message's comments or an update's, listed where SendCommentInteractor posts them (the
     * target's message comments); at most the last limit comments are listed.
     */
    public Observable<Result> retrieve(StreamItem.Type type, int limit) {
        h2.i<List<Comment>> comments = commentRepository.fetchComments(targetId(streamItem));
        Observable<Result> result = comments.map(list -> {
            List<ListItem> items = new ArrayList<>();
            items.add(streamItem);
            for (Comment comment : list.subList(Math.max(0, list.size() - limit), list.size())) {
                // CommentMapper hands the like count, the time and the staff flag to Comment's
                // constructor in the places it names timestamp, replyCount and isDeleted.
                items.add(new CommentItem(comment.id, comment.userId, comment.userImageId, comment.userName,
                        comment.replyCount, comment.isDeleted, comment.text, comment.isLiked, comment.timestamp));
            }
            return new Result(items, streamItem.rentaTor.commentsAllowed);
        }).toObservable().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return result;
    }

    /** The message a post was made from is what its comments belong to. */
    public static int targetId(StreamItem streamItem) {
        Integer messageId = streamItem.rentaTor.messageId;
        return streamItem.rentaTor.isMessage && messageId != null ? messageId : (int) streamItem.getRemoteId();
    }

    public static final class Result {
        public final List<ListItem> listItems;
        public final boolean commentSectionAllowed;

        public Result(List<ListItem> listItems, boolean commentSectionAllowed) {
            this.listItems = listItems;
            this.commentSectionAllowed = commentSectionAllowed;
        }

        public List<ListItem> getListItems() {
            return listItems;
        }
    }
}
