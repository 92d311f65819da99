/*
 * Holds one comment as a mutable record: its id, text, author id, image id and name, a time value,
 * a liked flag, a reply count and a deleted flag. The no-argument constructor fills every field
 * with zero, false or an empty string.
 */
package g.a.b.f.b.l.comment;

import kotlin.jvm.internal.Intrinsics;

public final class Comment {
    public long id;

    public String text;

    public int userId;

    public String userImageId;

    public String userName;

    public int timestamp;

    public boolean isLiked;

    public int replyCount;

    public boolean isDeleted;

    public Comment(long id, String text, int userId, String userImageId, String userName, int timestamp, boolean isLiked, int replyCount, boolean isDeleted) {
        // checkNotNullParameter throws for a null argument, so a null text, userImageId or
        // userName fails before any field is set.
        if (text == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        }
        if (userImageId == null) {
            Intrinsics.checkNotNullParameter(null, "userImageId");
            throw null;
        }
        if (userName == null) {
            Intrinsics.checkNotNullParameter(null, "userName");
            throw null;
        }
        this.id = id;
        this.text = text;
        this.userId = userId;
        this.userImageId = userImageId;
        this.userName = userName;
        this.timestamp = timestamp;
        this.isLiked = isLiked;
        this.replyCount = replyCount;
        this.isDeleted = isDeleted;
    }

    public Comment() {
        this(0L, "", 0, "", "", 0, false, 0, false);
    }
}
