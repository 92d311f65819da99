/*
 * Sends comment requests through the inherited source. The two list fetches go through execute,
 * which chains the call result to a ParserAction on commentApi and then an EntityMapper on
 * commentMapper. The edit, post, like and unlike calls return source.call directly as
 * TimestampResult, with no parsing step.
 */
package app.comment.repository;

import androidx.annotation.NonNull;

import app.barcode.source.BarcodeRepository;
import app.comment.api.CommentApi;
import app.comment.request.CommentLikeRequest;
import app.comment.request.CommentsPageRequest;
import app.comment.request.CommentsRequest;
import app.comment.request.PostCommentRequest;
import app.comment.request.UpdateCommentRequest;
import g.a.b.f.b.l.comment.Comment;
import g.a.b.f.b.l.comment.CommentMapper;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;
import app.timestamp.result.TimestampResult;
import app.request.GetRequest;

import h2.i;

import java.util.List;

public class CommentRepository extends BarcodeRepository {
    /**
     * Public with no setter; execute reads commentApi and commentMapper on every call, so both
     * must be assigned before the first fetch.
     */
    public CommentApi commentApi;

    public CommentMapper commentMapper;

    @NonNull
    public final i<List<Comment>> execute(GetRequest request) {
        return source.call(request)
                     .b(new ParserAction(commentApi))
                     .b(new EntityMapper<>(commentMapper));
    }

    /**
     * Takes an article id, while fetchCommentsPage takes an activity item id; both end in the same
     * execute chain.
     */
    public i<List<Comment>> fetchComments(int articleId) {
        return execute(new CommentsRequest(articleId));
    }

    public i<List<Comment>> fetchCommentsPage(int activityItemId) {
        return execute(new CommentsPageRequest(activityItemId));
    }

    public i<TimestampResult> updateComment(int commentId, String message) {
        return source.call(new UpdateCommentRequest(commentId, message));
    }

    public i<TimestampResult> postComment(int articleId, String commentText) {
        return source.call(new PostCommentRequest(articleId, commentText));
    }

    public i<TimestampResult> likeComment(long commentId) {
        // True marks a like; unlikeComment builds the same request with false.
        CommentLikeRequest request = new CommentLikeRequest(commentId, true);
        return source.call(request);
    }

    public i<TimestampResult> unlikeComment(long commentId) {
        CommentLikeRequest request = new CommentLikeRequest(commentId, false);
        return source.call(request);
    }
}
