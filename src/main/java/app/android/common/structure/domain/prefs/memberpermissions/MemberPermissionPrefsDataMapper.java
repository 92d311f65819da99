package app.android.common.structure.domain.prefs.memberpermissions;

/**
 * Where the member's permissions are kept: the preference "member.permissions", a set of the
 * permissions' technical names (written by the member permissions download).
 */
public class MemberPermissionPrefsDataMapper {
}
