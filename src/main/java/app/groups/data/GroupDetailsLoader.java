package app.groups.data;

import app.api.groups.members.GroupMemberConverter;
import app.data.groupmembers.GroupMembersService;
import app.data.groupposts.remote.GroupPostsRemoteStore;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupDetailsLoader {
    public GroupMemberConverter memberConverter;
    public Object memberMapper;
    public GroupMembersService membersService;
    public GroupPostsRemoteStore postsStore;

}
