package app.sync.groups;

import app.api.groups.members.GroupMemberConverter;
import app.data.groupmembers.GroupMembersService;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupMembersDownload {
    public GroupMemberConverter memberConverter;
    public Object memberMapper;
    public GroupMembersService membersService;
    public Object syncPreferences;

}
