/*
 * Holds one chat message as received from the API and turns it into a RentaTor post. The
 * constructor rejects a null message, userAvatar or userDisplayname with an exception, checked in
 * that order, so the first null one is the one reported. It turns a null youtubeId, vimeoId or
 * attachmentUrl into an empty string. toPost copies the message's own fields into a RentaTor and
 * fills the remaining ones with empty strings, zeros and an empty list.
 */
package app.message.model;

import java.util.ArrayList;

import app.rentator.db.RentaTor;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public String attachmentUrl;
    public final int commentCount;
    public final int createdAt;
    public final int imageHeight;
    public final int imageWidth;
    public final boolean isLiked;
    public final boolean isPinned;
    public final int likeCount;
    public final String message;
    public final int messageId;
    public final String userAvatar;
    public final String userDisplayname;
    public final int userId;
    public String vimeoId;
    public String youtubeId;

    public ChatMessage(int messageId, String message, int userId, String userAvatar, String userDisplayname, int createdAt, int likeCount, boolean isLiked, int commentCount, String youtubeId, String vimeoId, String attachmentUrl, int imageHeight, int imageWidth, boolean isPinned) {
        if (message != null) {
            if (userAvatar != null) {
                if (userDisplayname != null) {
                    this.messageId = messageId;
                    this.message = message;
                    this.userId = userId;
                    this.userAvatar = userAvatar;
                    this.userDisplayname = userDisplayname;
                    this.createdAt = createdAt;
                    this.likeCount = likeCount;
                    this.isLiked = isLiked;
                    this.commentCount = commentCount;
                    this.imageHeight = imageHeight;
                    this.imageWidth = imageWidth;
                    this.isPinned = isPinned;
                    // An empty string rather than null marks an absent video or attachment, so
                    // readers of these three fields need no null check.
                    if (youtubeId == null) {
                        youtubeId = "";
                    }
                    this.youtubeId = youtubeId;
                    if (vimeoId == null) {
                        vimeoId = "";
                    }
                    this.vimeoId = vimeoId;
                    if (attachmentUrl == null) {
                        attachmentUrl = "";
                    }
                    this.attachmentUrl = attachmentUrl;
                    return;
                }
                Intrinsics.checkNotNullParameter(null, "userDisplayname");
                throw null;
            }
            Intrinsics.checkNotNullParameter(null, "userAvatar");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "message");
        throw null;
    }

    /**
     * The message id fills three places: as the int id, as a boxed Integer and again as an int.
     * The type is always PostType.UNKNOWN, and posted is handed through unchanged.
     */
    public final RentaTor toPost(boolean posted) {
        int messageId = this.messageId;
        return new RentaTor(0, messageId, RentaTor.PostType.UNKNOWN, true, this.userAvatar, this.userId, this.userDisplayname, this.commentCount, this.likeCount, this.isLiked, this.createdAt, this.message, Integer.valueOf(messageId), messageId, posted, this.attachmentUrl, this.youtubeId, this.vimeoId, "", "", "", "", "", "", "", new ArrayList(), "", 0, "", "", 0, this.imageWidth, this.imageHeight, this.isPinned);
    }

}
