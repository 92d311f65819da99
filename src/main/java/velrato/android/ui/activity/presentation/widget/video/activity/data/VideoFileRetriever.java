package velrato.android.ui.activity.presentation.widget.video.activity.data;

import android.content.Context;
import android.net.Uri;

import app.video.download.VideoDownloadLoader;
import rx.Single;
import workout.exercise.ExerciseWrapper;

/** The Uri of an activity's already downloaded video (see VideoDownloadLoader); fails when it is not downloaded. */
public class VideoFileRetriever {
    public Context context;

    public Single<Uri> retrieveVideo(ExerciseWrapper activityInfo) {
        VideoDownloadLoader loader = new VideoDownloadLoader();
        loader.mContext = context;
        return loader.loadVideo(activityInfo);
    }
}
