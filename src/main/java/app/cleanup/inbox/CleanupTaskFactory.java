package app.cleanup.inbox;

import app.sync.images.cleanup.ImageCleanupAction;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanupTaskFactory {
    public static ImageCleanupAction createImageCleanupAction() {
        return new ImageCleanupAction();
    }

}
