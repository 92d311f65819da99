package app.sync.intercom;

import app.intercom.sync.IntercomUserUpdater;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class IntercomSyncTask {
    public IntercomUserUpdater userUpdater;

}
