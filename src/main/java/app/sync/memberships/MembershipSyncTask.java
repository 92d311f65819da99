package app.sync.memberships;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class MembershipSyncTask {
    public MembershipDownload download;
    public Object membershipRepository;

}
