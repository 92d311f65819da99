/*
 * Opens the members screen of the shown group with a push-in-from-right transition whenever a
 * member item is emitted. The navigator and the view come from the presenter, and the activity
 * comes from the navigator. Each must already be set, or the call throws the Kotlin
 * uninitialized-property exception naming the missing one.
 */
package app.group.detail.actions;

import android.app.Activity;
import android.content.Intent;

import app.deeplink.ActivityNavigator;
import app.group.detail.model.GroupMemberItem;
import app.injection.TransitionAnimation;

import rx.functions.Action1;

import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.view.GroupMembersActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenMembersScreenSubscriber<T> implements Action1<GroupMemberItem> {
    public final GroupDetailPresenter owner;

    public OpenMembersScreenSubscriber(GroupDetailPresenter owner) {
        this.owner = owner;
    }
    
    @Override
    public final void call(GroupMemberItem groupMemberItem) {
        ActivityNavigator navigator = owner.navigator;
        if (navigator != null) {
            GroupDetailPresenter.View view = owner.view;
            if (view != null) {
                // The group id comes from the view, not from the emitted item, which is ignored.
                int groupId = view.getGroupRemoteId();
                Activity activity = navigator.activity;
                if (activity != null) {
                    Intent intent = GroupMembersActivity.newIntent(activity, groupId);
                    Intrinsics.checkNotNull(intent, "intent");
                    navigator.startIntentWithTransition(intent, TransitionAnimation.PUSH_IN_FROM_RIGHT);
                    // Returning here is the only path that avoids the throws below.
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }
}
