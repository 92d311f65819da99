/*
 * Fetches the member's permissions for the primary club and stores their technical names as a
 * string set in preferences. call reads the club id and member id from preferences, requests the
 * permissions and maps the list through InsertMemberPermissions. It reports to TimedAction or
 * ApiErrorHandler, both wrapping the subscriber. Both requester and dataMapper must be set, or the
 * subscription throws UninitializedPropertyAccessException.
 */
package g.a.b.f.b.p.q.memberpermissions;

import app.core.AppPreferences;
import app.core.BaseApplication;
import memberpermissions.requester.MemberPermissionsRequester;
import app.android.common.structure.domain.model.memberpermission.MemberPermission;
import app.android.common.structure.domain.prefs.memberpermissions.MemberPermissionPrefsDataMapper;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.ui.dialog.setting.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public final class DownloadMemberPermissions implements Single.OnSubscribe<Long> {
    public MemberPermissionsRequester requester;
    public MemberPermissionPrefsDataMapper dataMapper;

    public final class InsertMemberPermissions implements Func1 {

        @Override
        public Object call(Object obj) {
            // A null list stores nothing and leaves the previous set in place, yet still returns
            // 1L like the success path.
            Iterable iterable = (List) obj;
            if (iterable != null) {
                MemberPermissionPrefsDataMapper memberPermissionPrefsDataMapper = DownloadMemberPermissions.this.dataMapper;
                if (memberPermissionPrefsDataMapper != null) {
                    // Duplicate names collapse in the set: permissions named a, b, a store {a, b};
                    // an empty list stores an empty set, replacing the previous one.
                    Collection collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (MemberPermission technicalIdentifier : (Iterable<MemberPermission>) iterable) {
                        collection.add(technicalIdentifier.technicalName);
                    }
                    Set set = CollectionsKt.toSet(collection);
                    BaseApplication.preferences.putStringSet("member.permissions", set);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataMapper");
                    throw null;
                }
            }
            // This 1L is the value handed to timedAction.
            return 1L;
        }
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        TimedAction timedAction = new TimedAction<>(singleSubscriber, "member permissions downloaded : sync task finished");
        ApiErrorHandler apiErrorHandler = new ApiErrorHandler(singleSubscriber);
        MemberPermissionsRequester memberPermissionsRequester = this.requester;
        if (memberPermissionsRequester != null) {
            AppPreferences appPreferences = BaseApplication.preferences;
            Intrinsics.checkExpressionValueIsNotNull(appPreferences, "VelratoAppBase.prefs");
            // A missing member id falls back to 0L, so the request still goes out for member 0.
            memberPermissionsRequester.getForMemberInClub(appPreferences.getPrimaryClubId(), BaseApplication.preferences.sharedPreferences.getLong("member.member_id", 0L)).map(new InsertMemberPermissions()).subscribe(timedAction, apiErrorHandler);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("requester");
        throw null;
    }
}
