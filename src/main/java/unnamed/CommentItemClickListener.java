package unnamed;

import android.view.View;

import app.streamitem.detail.StreamItemDetailBus;
import app.streamitem.detail.adapter.CommentItemDelegateAdapter;
import app.streamitem.detail.model.CommentItem;

/**
 * Click handler of a comment row; actionType 0 is the picture, 1 the name (both tell the bus the
 * commenter's id), 2 the like area (turns the like over on the row, then tells the bus).
 */
public final class CommentItemClickListener implements View.OnClickListener {
    public final int actionType;
    public final CommentItemDelegateAdapter.StreamItemDetailCommentItemViewHolder holder;

    public CommentItemClickListener(int actionType, CommentItemDelegateAdapter.StreamItemDetailCommentItemViewHolder holder) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CommentItem item = holder.commentItem;
        if (actionType != 2) {
            new StreamItemDetailBus().publishUserClicked(item.userId);
            return;
        }
        item.isLiked = !item.isLiked;
        item.likeCount += item.isLiked ? 1 : -1;
        if (item.isLiked) {
            holder.showLikeIcon(200L);
        } else {
            holder.hideLikeIcon(200L);
        }
        holder.updateLikeCount();
        new StreamItemDetailBus().publishLikeClicked(item);
    }
}
