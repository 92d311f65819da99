package app.sync.clubs;

import app.data.sync.remote.ClubMemberRemoteStore;
import app.meltato.db.SyveVioDataMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ClubMembershipDownload {
    public SyveVioDataMapper cacheBindings;
    public ClubMemberRemoteStore remoteStore;
    public Object settingsStore;

}
