/*
 * Builds a Single that resolves an exercise's stored video through DownloadedVideoCall and
 * delivers its Uri on the main thread. mContext has to be set before subscription, because the
 * lookup reads it then.
 */
package app.video.download;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.schedulers.Schedulers;

import workout.exercise.ExerciseWrapper;

import app.util.CommonUtils;

/**
 * Loader that only loads a single video, from the phone's memory.
 */
public final class VideoDownloadLoader extends BaseVideoLoader {
    /**
     * Must be set before any returned Single is subscribed; it is read at subscription time, not
     * when loadVideo is called.
     */
    public Context mContext;

    /**
     * Nothing happens until subscription. The file check then runs on an io thread, with the same
     * 75 ms delay and scheduler chain as loadWithDelay.
     */
    public final Single<Uri> loadVideo(ExerciseWrapper activityInfo) {
        Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
        Single.OnSubscribe onSubscribe = new DownloadedVideoCall<>(this, activityInfo);
        Single single = Single.create(onSubscribe)
                .delay(75L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io());
        return CommonUtils.observeOnMainThread(single, "single.delay(75, TimeUni…dSchedulers.mainThread())");
    }
}
