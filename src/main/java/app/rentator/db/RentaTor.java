/*
 * Holds one stream post as a flat serializable record. The constructor fills the main fields and
 * also copies several of them into alias fields, so one value can be read under two or three
 * names. The like methods keep the three like flags in step and adjust the count. Aliases are set
 * only by the constructor and the like methods, so writing one field directly leaves its aliases
 * at the old value.
 */
package app.rentator.db;

import velrato.android.common.structure.domain.api.rentator.jsonmodel.ActivityPreview;

import java.io.Serializable;
import java.util.List;

/**
 * A post in the social stream (an update of a user or club, or a chat message shown as a post),
 * as RentaTorMapper builds it from the API and from the rentator table.
 */
public class RentaTor implements Serializable {

    /** Where a post comes from; the table stores its id. */
    public enum PostType {
        /**
         * This is the only constant, with id 0, so fromId returns UNKNOWN for any id.
         */
        UNKNOWN(0);

        /**
         * A static holder, so fromId is called as PostType.Companion.fromId(id).
         */
        public static final Companion Companion = new Companion();

        private final int id;

        PostType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static final class Companion {
            /**
             * Scans the constants in order and returns the first whose id matches. An id with no
             * match falls back to UNKNOWN rather than throwing or returning null.
             */
            public PostType fromId(int id) {
                for (PostType type : values()) {
                    if (type.id == id) {
                        return type;
                    }
                }
                return UNKNOWN;
            }
        }
    }

    /**
     * id and updateId are separate arguments, and only updateId gets an alias (remoteId).
     */
    public int id;
    public int updateId;
    public PostType streamType;
    public boolean derivedFromMessage;
    public String userAvatar;
    public int userId;
    public String userDisplayName;
    public int commentCount;
    public int likeCount;
    public boolean userLiked;
    public int timestamp;
    public String message;
    public Integer messageId;
    public int updateOrder;
    public boolean commentsAllowed;
    public String image;
    public String youtubeId;
    public String vimeoId;
    public String detailTitle;
    public String detailSubtitle;
    public String detailText;
    public String detailImage;
    public String appLink;
    public String highlightedMsgText;
    public String highlightedMsgAppLink;
    public List<ActivityPreview> activityPreviews;
    public String comment;
    public int commentUserId;
    public String commentUserAvatar;
    public String commentUserDisplayName;
    public int commentTimestamp;
    public int imageWidth;
    public int imageHeight;
    public boolean postedByEmployee;

    // The names other callers read the same values under.
    public int remoteId;
    public boolean isMessage;
    public boolean liked;
    public List<ActivityPreview> aggregates;
    // ... and the names the stream card reads them under.
    public String avatarUrl;
    public String username;
    public boolean isStaff;
    public String linkText;
    public String linkUrl;
    public boolean commentsEnabled;
    public boolean likedByUser;
    public String thumbnailUrl;
    public int width;
    public int height;
    // Likers from the paged likes list; nothing the API or the table gives sets it.
    public boolean usePagedLikes;

    // Class-pack posts; no constructor argument fills them, so they stay empty.
    public String classPack = "";
    public String classPackSchedule = "";
    public String bookedClassSchedule = "";

    public RentaTor(int id, int updateId, PostType streamType, boolean derivedFromMessage,
            String userAvatar, int userId, String userDisplayName, int commentCount, int likeCount,
            boolean userLiked, int timestamp, String message, Integer messageId, int updateOrder,
            boolean commentsAllowed, String image, String youtubeId, String vimeoId,
            String detailTitle, String detailSubtitle, String detailText, String detailImage,
            String appLink, String highlightedMsgText, String highlightedMsgAppLink,
            List<ActivityPreview> activityPreviews, String comment, int commentUserId,
            String commentUserAvatar, String commentUserDisplayName, int commentTimestamp,
            int imageWidth, int imageHeight, boolean postedByEmployee) {
        this.id = id;
        // Chained assignment: the argument goes into remoteId, and the same value then goes into
        // updateId.
        this.updateId = this.remoteId = updateId;
        this.streamType = streamType;
        this.derivedFromMessage = this.isMessage = derivedFromMessage;
        this.userAvatar = this.avatarUrl = userAvatar;
        this.userId = userId;
        this.userDisplayName = this.username = userDisplayName;
        this.commentCount = commentCount;
        this.likeCount = likeCount;
        // One argument fills all three like flags, and likeLocally and unlikeLocally keep them
        // equal after that.
        this.userLiked = this.liked = this.likedByUser = userLiked;
        this.timestamp = timestamp;
        this.message = message;
        this.messageId = messageId;
        this.updateOrder = updateOrder;
        this.commentsAllowed = this.commentsEnabled = commentsAllowed;
        // image and thumbnailUrl share one value. The image sizes are paired the same way with
        // width and height further down.
        this.image = this.thumbnailUrl = image;
        this.youtubeId = youtubeId;
        this.vimeoId = vimeoId;
        this.detailTitle = detailTitle;
        this.detailSubtitle = detailSubtitle;
        this.detailText = detailText;
        this.detailImage = detailImage;
        this.appLink = appLink;
        this.highlightedMsgText = this.linkText = highlightedMsgText;
        this.highlightedMsgAppLink = this.linkUrl = highlightedMsgAppLink;
        // Both fields hold the caller's list reference and no copy is made, so a change through
        // either name, or by the caller, shows in all of them.
        this.activityPreviews = this.aggregates = activityPreviews;
        this.comment = comment;
        this.commentUserId = commentUserId;
        this.commentUserAvatar = commentUserAvatar;
        this.commentUserDisplayName = commentUserDisplayName;
        this.commentTimestamp = commentTimestamp;
        this.imageWidth = this.width = imageWidth;
        this.imageHeight = this.height = imageHeight;
        this.postedByEmployee = this.isStaff = postedByEmployee;
    }

    /** Shows the user's like at once, before the server answers. */
    public void likeLocally() {
        // All three like names are set together, so every reader sees the same state.
        userLiked = liked = likedByUser = true;
        // There is no check for a post already liked, so two calls raise the count by two.
        likeCount++;
    }

    public void unlikeLocally() {
        userLiked = liked = likedByUser = false;
        // Math.max stops the count at zero: a count of 0 stays 0 instead of becoming -1, while the
        // flags are still cleared.
        likeCount = Math.max(0, likeCount - 1);
    }
}
