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
    }

    public boolean isJoined() {
        return joined;
    }

    /** A group that can't be joined freely. */
    public boolean isPrivate() {
        return !joinable;
    }
}
