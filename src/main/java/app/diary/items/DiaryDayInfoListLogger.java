/*
 * Pass-through step in a query chain: it logs to Crashlytics the milliseconds elapsed since
 * construction and returns the incoming list unchanged.
 */
package app.diary.items;

import com.crashlytics.android.Crashlytics;

import java.util.List;

import rx.functions.Func1;

public final class DiaryDayInfoListLogger<T, R> implements Func1<T, R> {
    public final long startTimeMillis;

    public DiaryDayInfoListLogger(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public Object call(Object o) {
        List list = (List) o;
        Crashlytics.log("Query time : DiaryDayInfoList : " + (System.currentTimeMillis() - this.startTimeMillis) + "ms");
        return list;
    }
}
