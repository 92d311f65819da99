package app.streamitem.detail.model;

import app.comment.repository.CommentRepository;
import app.timestamp.result.TimestampResult;

/** Sends a comment row's like state: a like when the row is now liked, an unlike otherwise. */
public class CommentItemLikeInteractor {
    public CommentRepository commentRepository;

    public h2.i<TimestampResult> sendLikeState(CommentItem commentItem) {
        return commentItem.isLiked ? commentRepository.likeComment(commentItem.commentId)
                : commentRepository.unlikeComment(commentItem.commentId);
    }
}
