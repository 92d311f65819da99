package app.sync.groups;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupMembersDownload {
    public app.api.groups.members.GroupMemberConverter memberConverter;
    public java.lang.Object memberMapper;
    public app.data.groupmembers.GroupMembersService membersService;
    public java.lang.Object syncPreferences;

}
