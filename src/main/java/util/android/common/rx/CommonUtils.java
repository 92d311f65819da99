package util.android.common.rx;

import kotlin.jvm.internal.Intrinsics;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Outlined Rx helper: delivers a single's result on the main thread.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static <T> h2.i<T> observeOnMainThread(h2.i<T> single, String expression) {
        h2.i<T> result = single.a(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
