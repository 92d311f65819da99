package app.sync.memberships;

import app.feature.joinedgroups.JoinedGroupsStore;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class MembershipDownload {
    public JoinedGroupsStore joinedGroupsStore;
    public Object membershipStore;

}
