/*
 * Stateless singleton callback that writes each integer it receives to the Crashlytics log as a
 * decimal string.
 */
package notificationcenter.presenter;

import com.crashlytics.android.Crashlytics;

import rx.functions.Action1;

public final class CrashlyticsLogger implements Action1<Integer> {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    @Override
    public void call(Integer count) {
        Crashlytics.log("" + count);
    }
}
