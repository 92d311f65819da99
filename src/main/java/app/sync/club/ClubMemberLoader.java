/*
 * Job that takes loadMembers from dataMapper, passes IntToLongMapper.INSTANCE to b and the
 * SingleSubscriber to a, and then sets the member.permissions flag in preferences.
 */
package app.sync.club;

import app.cleanup.activity.CleanJob;

import app.common.CommonUtils;

import app.core.BaseApplication;

import app.database.clubmember.ClubMemberDataSource;

import kotlin.jvm.internal.Intrinsics;

import rx.SingleSubscriber;

/**
 * Loads the club members.
 */
public final class ClubMemberLoader extends CleanJob {
    public ClubMemberDataSource dataMapper;

    @Override
    public void call(Object obj) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) obj;
        // A null subscriber throws the Kotlin null-parameter exception.
        if (singleSubscriber == null) {
            Intrinsics.checkNotNullParameter(null, "singleSubscriber");
            throw null;
        }
        ClubMemberDataSource clubMemberDataSource = this.dataMapper;
        if (clubMemberDataSource != null) {
            clubMemberDataSource.loadMembers().b(IntToLongMapper.INSTANCE).a(singleSubscriber);
            // Set after the a call returns, on every path that reaches loadMembers.
            CommonUtils.setFlag(BaseApplication.preferences.prefs, "member.permissions");
            return;
        }
        // Reached when dataMapper was never injected; the Kotlin exception names mDataMapper.
        Intrinsics.throwUninitializedPropertyAccessException("mDataMapper");
        throw null;
    }
}
