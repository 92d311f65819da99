/*
 * Turns a list of JSON comment models into Comment objects, one per model and in the same order.
 * Each is built through the full Comment constructor, so a null comment, avatar or display name
 * throws and stops the whole conversion.
 */
package g.a.b.f.b.l.comment;

import velrato.android.common.structure.domain.api.comment.jsonmodel.CommentJsonModel;

import app.workout.model.DatabaseConverter;

import java.util.ArrayList;
import java.util.List;

public class CommentMapper extends DatabaseConverter implements DatabaseConverter.ListMapper<CommentJsonModel, Comment> {
    @Override
    public List<Comment> convertAll(List<CommentJsonModel> list) {
        ArrayList arrayList = new ArrayList();
        for (CommentJsonModel commentJsonModel : list) {
            // userLiked counts as liked only when it is exactly 1; a value of 0 or 2 both give
            // false.
            Comment comment = new Comment(commentJsonModel.commentId, commentJsonModel.comment, commentJsonModel.userId, commentJsonModel.userAvatar, commentJsonModel.userDisplayName, commentJsonModel.nrLikes, commentJsonModel.userLiked == 1, commentJsonModel.timestamp, commentJsonModel.postedByEmployee);
            arrayList.add(comment);
        }
        return arrayList;
    }
}
