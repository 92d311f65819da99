package app.sync.images.cleanup;

import app.feature.images.ImageFetcher;
import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ImageCleanupAction {
    public UserProfile contextModule;
    public ImageFetcher fetcher;
    public Object imageStore;

}
