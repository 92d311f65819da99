package velrato.android.ui.activity.presentation.widget.video.activity.data;

import app.activitydefinition.ActivityDefinition;
import h2.i;
import velrato.android.common.structure.domain.api.download.FileDownloader;

/** Downloads an activity definition's video; emits true once the file is stored. */
public class VideoDownloader {
    public FileDownloader fileDownloader;

    public i<Boolean> download(ActivityDefinition activityDefinition) {
        return fileDownloader.storeVideo(activityDefinition);
    }
}
