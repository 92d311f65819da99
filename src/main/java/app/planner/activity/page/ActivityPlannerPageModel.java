/*
 * Holds the planner page's current ActivityInfo and saves activities built from it.
 * saveActivityInfo stores each emitted info as the current one. saveActivityInfoFor builds one
 * activity Single per user weight, zips and inserts them, then emits the held activityInfo. Both
 * deliver on the Android main thread.
 */
package app.planner.activity.page;

import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.operation.InsertActivitiesAction;
import velrato.android.common.structure.domain.model.activity.factory.ActivityFactory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import app.model.user.UserWeight;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.Schedulers;

public final class ActivityPlannerPageModel {
    public ActivityInfo activityInfo;
    public ActivityFactory mActivityFactory;
    public ActivityDataMapper mActivityDataMapper;

    public final void setActivityInfo(ActivityInfo activityInfo2) {
        this.activityInfo = activityInfo2;
    }

    public final Single<ActivityInfo> saveActivityInfo(Single<ActivityInfo> single) {
        Single it = single.map(new Func1() {
            @Override
            public Object call(Object o) {
                ActivityInfo savedInfo = (ActivityInfo) o;
                // Runs only once the source emits, so a failed source leaves activityInfo
                // unchanged.
                ActivityPlannerPageModel.this.setActivityInfo(savedInfo);
                return savedInfo;
            }
        });
        return it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Single<ActivityInfo> saveActivityInfoFor(List<UserWeight> userWeights) {
        if (userWeights == null) {
            Intrinsics.checkNotNullParameter(userWeights, "userWeights");
            throw null;
        }
        List singles = new ArrayList();
        for (UserWeight userWeight : userWeights) {
            // The factory is checked inside the loop, so an empty list never needs it, while a
            // non-empty one throws on an unset factory.
            ActivityFactory it = this.mActivityFactory;
            if (it != null) {
                singles.add(it.createForUserWeight(userWeight, this.activityInfo));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityFactory");
                throw null;
            }
        }
        Single result;
        // With no weights nothing is inserted; Single.just(0) is scheduled and mapped straight to
        // the held activityInfo.
        if (singles.isEmpty()) {
            ScalarSynchronousSingle just = ScalarSynchronousSingle.create(Integer.valueOf(0));
            Intrinsics.checkNotNullExpressionValue(just, "Single.just(0)");
            result = ViewUtils.applySchedulers(just).b(new ActivityInfoFunc(0, this));
            Intrinsics.checkNotNullExpressionValue(result, "Single.just(0)\n         \u2026    .map { activityInfo }");
        } else {
            // Zip waits for every activity Single, and any single failure fails the whole result.
            Single zipped = Single.zip(singles, ZipActivitiesFunc.instance).flatMap(new InsertActivitiesAction());
            Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(singles, zipF\u2026InsertActivitiesAction())");
            Single scheduled = ViewUtils.applySchedulers(zipped);
            // Emits the activityInfo field, not the insert's result.
            result = scheduled.map(new ActivityInfoFunc(1, this));
            Intrinsics.checkNotNullExpressionValue(result, "Single.zip(singles, zipF\u2026    .map { activityInfo }");
        }
        return result;
    }
}
