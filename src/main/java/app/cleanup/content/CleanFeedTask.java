package app.cleanup.content;

import app.repository.feed.FeedRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanFeedTask {
    public FeedRepository feedRepository;

}
