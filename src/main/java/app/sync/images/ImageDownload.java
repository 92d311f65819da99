package app.sync.images;

import app.data.sync.remote.ImageRemoteStore;
import app.feature.images.ImageFetcher;
import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ImageDownload {
    public UserProfile contextModule;
    public ImageFetcher fetcher;
    public Object imageStore;
    public ImageRemoteStore remoteStore;

}
