package app.sync.memberships;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class MembershipDownload {
    public app.feature.joinedgroups.JoinedGroupsStore joinedGroupsStore;
    public java.lang.Object membershipStore;

}
