package app.groups.data;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupDetailsLoader {
    public app.api.groups.members.GroupMemberConverter memberConverter;
    public java.lang.Object memberMapper;
    public app.data.groupmembers.GroupMembersService membersService;
    public app.data.groupposts.remote.GroupPostsRemoteStore postsStore;

}
