package app.sync.tasks.trainings;

import app.data.trainings.remote.TrainingRemoteStore;
import app.settings.sync.SyncTimestampStore;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class TrainingDownload {
    public TrainingRemoteStore remoteStore;
    public SyncTimestampStore timestampStore;

}
