/*
 * Holds one stored club membership linking a user, a member and a club, with an optional super
 * club id and two string ids; no field is null-checked.
 */
package club.dalvomex.db;

public final class ClubMember {
    public final String clubMemberId;
    public final long clubId;
    public final String externalMemberId;
    public final long memberId;
    public final Long superClubId;
    public final long userId;

    public ClubMember(long userId, long memberId, long clubId, Long superClubId, String externalMemberId, String clubMemberId) {
        this.userId = userId;
        this.memberId = memberId;
        this.clubId = clubId;
        this.superClubId = superClubId;
        this.externalMemberId = externalMemberId;
        this.clubMemberId = clubMemberId;
    }
}
