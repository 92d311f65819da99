package velrato.android.common.structure.domain.api.download;

import app.video.store.VideoStore;

/** Downloads an activity's video file into the app's files directory: the video store under the name the video widget wires. */
public class FileDownloader extends VideoStore {
}
