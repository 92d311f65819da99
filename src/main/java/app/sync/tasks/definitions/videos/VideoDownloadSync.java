package app.sync.tasks.definitions.videos;

import app.video.store.VideoStore;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class VideoDownloadSync {
    public Object videoRepository;
    public VideoStore videoStore;

}
