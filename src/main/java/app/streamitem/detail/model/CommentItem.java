/*
 * Holds one comment's data for the post detail list. Every field is fixed at construction except
 * isLiked and likeCount, which callers change in place when the like is toggled.
 */
package app.streamitem.detail.model;

import app.streamitem.detail.adapter.ViewTypes;
import velrato.android.common.structure.presentation.adapter.ListItem;

/** One comment row of the post detail; the like state and count change as the row is tapped. */
public final class CommentItem implements ListItem {
    public final long commentId;
    public final int userId;
    public final String profileImageUrl;
    public final String username;
    /**
     * Seconds, held in an int.
     */
    public final int timestampSeconds;
    public final boolean isStaff;
    public final String text;
    public boolean isLiked;
    public int likeCount;

    public CommentItem(long commentId, int userId, String profileImageUrl, String username, int timestampSeconds,
                       boolean isStaff, String text, boolean isLiked, int likeCount) {
        this.commentId = commentId;
        this.userId = userId;
        this.profileImageUrl = profileImageUrl;
        this.username = username;
        this.timestampSeconds = timestampSeconds;
        this.isStaff = isStaff;
        this.text = text;
        this.isLiked = isLiked;
        this.likeCount = likeCount;
    }

    @Override
    public int getViewType() {
        return ViewTypes.COMMENT_VIEW_TYPE;
    }

    @Override
    public long getId() {
        // Comment ids are unique, so a row keeps its id across reloads.
        return commentId;
    }
}
