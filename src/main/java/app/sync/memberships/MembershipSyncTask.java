package app.sync.memberships;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class MembershipSyncTask {
    public MembershipDownload download;
    public Object membershipRepository;

}
