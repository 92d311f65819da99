/*
 * Holds one settable VideoStore reference and has no behaviour.
 */
package app.video.download;

import app.video.store.VideoStore;

public final class VideoDataHolder {
    public VideoStore dataSource;
}
