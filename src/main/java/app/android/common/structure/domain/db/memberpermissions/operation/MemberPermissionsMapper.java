package app.android.common.structure.domain.db.memberpermissions.operation;

/** The mapper of member permissions the permission requester is given; it calls none of it yet. */
public class MemberPermissionsMapper {
}
