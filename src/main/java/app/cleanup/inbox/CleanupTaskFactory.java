package app.cleanup.inbox;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanupTaskFactory {
    public static app.sync.images.cleanup.ImageCleanupAction createImageCleanupAction() {
        return null;
    }

}
