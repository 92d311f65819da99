/*
 * Subscription body that looks for an exercise's video file in the app's private files directory.
 * It emits the file's Uri, or an error when the file is absent.
 */
package app.video.download;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import rx.Single;
import rx.SingleSubscriber;

import workout.exercise.ExerciseWrapper;

public final class DownloadedVideoCall<T> implements Single.OnSubscribe {
    public final ExerciseWrapper activityInfo;
    public final VideoDownloadLoader loader;

    public DownloadedVideoCall(VideoDownloadLoader loader, ExerciseWrapper activityInfo) {
        this.loader = loader;
        this.activityInfo = activityInfo;
    }

    @Override
    public void call(Object o) {
        // The raw Object is the subscriber handed in by Single.create.
        SingleSubscriber subscriber = (SingleSubscriber)o;
        Context context = this.loader.mContext;
        // The loader's context must be set before subscribing, or this throws
        // UninitializedPropertyAccessException naming "mContext".
        if(context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        } else {
            // The file name is the wrapper's getDescription() value.
            File videoFile = new File(context.getFilesDir(), this.activityInfo.getDescription());
            // Existence is checked at subscription time, so each subscription checks again.
            if(videoFile.exists()) {
                Uri uri = Uri.fromFile(videoFile);
                subscriber.onSuccess(uri);
            } else {
                Throwable throwable = new Throwable("Video not downloaded yet.");
                subscriber.onError(throwable);
            }
        }
    }
}
