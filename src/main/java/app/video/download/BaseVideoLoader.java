/*
 * Base for the video loaders, with one shared pipeline that delays a Uri and delivers it on the
 * main thread.
 */
package app.video.download;

import android.net.Uri;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.schedulers.Schedulers;

import app.util.CommonUtils;

public class BaseVideoLoader {
    public final Single<Uri> loadWithDelay(Single<Uri> single) {
        Intrinsics.checkParameterIsNotNull(single, "single");
        // The work is subscribed on the io scheduler and the emission is delayed 75 ms on the
        // computation scheduler. The helper then moves observation to the main thread.
        return CommonUtils.observeOnMainThread(single.delay(75L, TimeUnit.MILLISECONDS, Schedulers.computation()).subscribeOn(Schedulers.io()), "single.delay(75, TimeUni…dSchedulers.mainThread())");
    }
}
