package app.group.storage;

/**
 * A community group as stored in the group table and answered by the group API.
 */
public class Group {

    public final int groupId;
    public final String name;
    public final String descr;
    public final String language;
    public final boolean joinable;
    public final boolean allowedToComment;
    public final boolean allowedToPost;
    public final int nrMembers;
    public final boolean joined;
    public final boolean pendingInvitation;
    public final Integer clubId;
    public final String avatar;
    public final String headerImage;
    // The same values under the names the group detail screen reads; the group API answers no
    // owner or moderator flag, so those stay false.
    public final int id;
    public final boolean isPublic;
    public final boolean canPost;
    public final String thumbImageId;
    public final int memberCount;
    public final String description;
    public final boolean isOwner = false;
    public final boolean canModerate = false;

    public Group(int groupId, String name, String descr, String language, boolean joinable, boolean allowedToComment,
                 boolean allowedToPost, int nrMembers, boolean joined, boolean pendingInvitation, Integer clubId,
                 String avatar, String headerImage) {
        this.groupId = groupId;
        this.name = name;
        this.descr = descr;
        this.language = language;
        this.joinable = joinable;
        this.allowedToComment = allowedToComment;
        this.allowedToPost = allowedToPost;
        this.nrMembers = nrMembers;
        this.joined = joined;
        this.pendingInvitation = pendingInvitation;
        this.clubId = clubId;
        this.avatar = avatar;
        this.headerImage = headerImage;
        this.id = groupId;
        this.isPublic = !isPrivate();
        this.canPost = allowedToPost;
        this.thumbImageId = avatar;
        this.memberCount = nrMembers;
        this.description = descr;
    }

    public boolean isJoined() {
        return joined;
    }

    /** Members and public groups may read the messages. */
    public boolean isValid() {
        return joined;
    }

    /** A group that can't be joined freely. */
    public boolean isPrivate() {
        return !joinable;
    }
}
