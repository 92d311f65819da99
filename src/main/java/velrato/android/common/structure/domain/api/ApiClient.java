package velrato.android.common.structure.domain.api;

import app.video.network.VideoNetworkSource;

/** The API client a file download goes through: the video network source under the name the video widget wires. */
public class ApiClient extends VideoNetworkSource {
}
