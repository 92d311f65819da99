package app.sync.clubs;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ClubMembershipDownload {
    public app.meltato.db.SyveVioDataMapper cacheBindings;
    public app.data.sync.remote.ClubMemberRemoteStore remoteStore;
    public java.lang.Object settingsStore;

}
