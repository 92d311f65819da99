/*
 * Rx step that receives the emitted list of mapped activities and returns the result of inserting
 * that list through the interactor's activity data mapper.
 */
package app.qrcode.scanner.json;

import app.common.domain.db.activity.ActivityDataMapper;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

import java.util.List;

public final class InsertActivitiesFunc<T, R> implements Func1 {
    public final JsonQrContentInteractor this$0;

    public InsertActivitiesFunc(JsonQrContentInteractor jsonQrContentInteractor) {
        this.this$0 = jsonQrContentInteractor;
    }

    @Override
    public Object call(Object o) {
        List list = (List) o;
        ActivityDataMapper activityDataMapper = this.this$0.activityDataMapper;
        // The mapper is a late-set property of the interactor, so an uninjected mapper fails here
        // with an error rather than skipping the insert.
        if (activityDataMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDataMapper");
            throw null;
        }
        return activityDataMapper.insert(list);
    }
}
