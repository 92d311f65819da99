package app.sync.images.cleanup;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ImageCleanupAction {
    public app.profile.store.UserProfile contextModule;
    public app.feature.images.ImageFetcher fetcher;
    public java.lang.Object imageStore;

}
