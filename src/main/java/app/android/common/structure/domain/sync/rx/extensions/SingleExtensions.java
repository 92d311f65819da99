package app.android.common.structure.domain.sync.rx.extensions;

import android.util.Log;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** Single helpers of the schedule screens: run in the background and answer on the main thread, subscribe for the success. */
public final class SingleExtensions {

    private SingleExtensions() {
    }

    public static <T> Single<T> applyUiSchedulers(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Subscription subscribe(Single<T> single, Action1<? super T> onSuccess) {
        return single.subscribe(onSuccess, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e("SingleExtensions", "Single failed", throwable);
            }
        });
    }
}
