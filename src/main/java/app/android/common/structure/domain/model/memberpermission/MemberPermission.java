package app.android.common.structure.domain.model.memberpermission;

/** One permission (its technical name) a member has in a club. */
public final class MemberPermission {
    public final long clubId;
    public final long memberId;
    public final String technicalName;

    public MemberPermission(long clubId, long memberId, String technicalName) {
        this.clubId = clubId;
        this.memberId = memberId;
        this.technicalName = technicalName;
    }
}
