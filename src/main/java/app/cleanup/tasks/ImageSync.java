package app.cleanup.tasks;

import app.feature.images.ImageFetcher;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ImageSync {
    public ImageFetcher fetcher;

}
