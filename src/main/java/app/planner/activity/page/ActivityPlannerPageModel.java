package app.planner.activity.page;

import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.operation.InsertActivitiesAction;
import velrato.android.common.structure.domain.model.activity.factory.ActivityFactory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import app.model.user.UserWeight;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import rx.Single;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.Schedulers;

@Metadata(bv = {1, 0, 3}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"J\u001c\u0010#\u001a\b\u0012\u0004\u0012\u00020\u00040$2\f\u0010%\u001a\b\u0012\u0004\u0012\u00020\u00040$H\u0002J\u001c\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00040$2\u0006\u0010'\u001a\u00020(2\u0006\u0010!\u001a\u00020\"J$\u0010)\u001a\b\u0012\u0004\u0012\u00020\u00040$2\u0006\u0010*\u001a\u00020(2\u0006\u0010+\u001a\u00020(2\u0006\u0010,\u001a\u00020-J\f\u0010.\u001a\b\u0012\u0004\u0012\u00020\u00040$J\u001a\u0010/\u001a\b\u0012\u0004\u0012\u00020\u00040$2\f\u00100\u001a\b\u0012\u0004\u0012\u00020201R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u0011\u0010\u001b\u001a\u00020\u001c8F\u00a2\u0006\u0006\u001a\u0004\b\u001d\u0010\u001e\u00a8\u00063", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/activity/planner/_page/model/ActivityPlannerPageModel;",
        "", "()V", "activityInfo", "Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfo;",
        "getActivityInfo", "()Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfo;",
        "setActivityInfo", "(Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfo;)V",
        "mActivityDataMapper", "Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;",
        "getMActivityDataMapper", "()Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;",
        "setMActivityDataMapper", "(Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;)V",
        "mActivityFactory", "Ldigifit/android/common/structure/domain/model/activity/factory/ActivityFactory;",
        "getMActivityFactory", "()Ldigifit/android/common/structure/domain/model/activity/factory/ActivityFactory;",
        "setMActivityFactory", "(Ldigifit/android/common/structure/domain/model/activity/factory/ActivityFactory;)V",
        "mUserDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getMUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setMUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "name", "", "getName", "()Ljava/lang/String;",
        "changePlannedForOfActivityTo", "", "day", "Ldigifit/android/common/structure/data/unit/Timestamp;",
        "createDraftActivity", "Lrx/Single;", "single", "createDraftActivityForDay", "definitionRemoteId", "",
        "createDraftActivityForWorkout", "activityDefinitionRemoteId", "elraLorLocalId", "elraLorDayId",
        "", "saveActivityInfo", "saveActivityInfoFor", "userWeights", "",
        "Ldigifit/android/common/structure/domain/model/user/UserWeight;", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1,
        15})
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
                ActivityPlannerPageModel.this.setActivityInfo(savedInfo);
                return savedInfo;
            }
        });
        return y1.a.b.a.a.a(it.subscribeOn(Schedulers.io()), "single.map{it.also { act\u2026dSchedulers.mainThread())");
    }

    public final Single<ActivityInfo> saveActivityInfoFor(List<UserWeight> userWeights) {
        if (userWeights == null) {
            Intrinsics.checkNotNullParameter(userWeights, "userWeights");
            throw null;
        }
        List singles = new ArrayList();
        for (UserWeight userWeight : userWeights) {
            ActivityFactory it = this.mActivityFactory;
            if (it != null) {
                singles.add(it.createForUserWeight(userWeight, this.activityInfo));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityFactory");
                throw null;
            }
        }
        Single result;
        if (singles.isEmpty()) {
            ScalarSynchronousSingle just = ScalarSynchronousSingle.create(Integer.valueOf(0));
            Intrinsics.checkNotNullExpressionValue(just, "Single.just(0)");
            result = ViewUtils.applySchedulers(just).b(new ActivityInfoFunc(0, this));
            Intrinsics.checkNotNullExpressionValue(result, "Single.just(0)\n         \u2026    .map { activityInfo }");
        } else {
            Single zipped = Single.zip(singles, ZipActivitiesFunc.instance).flatMap(new InsertActivitiesAction());
            Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(singles, zipF\u2026InsertActivitiesAction())");
            Single scheduled = ViewUtils.applySchedulers(zipped);
            result = scheduled.map(new ActivityInfoFunc(1, this));
            Intrinsics.checkNotNullExpressionValue(result, "Single.zip(singles, zipF\u2026    .map { activityInfo }");
        }
        return result;
    }
}
