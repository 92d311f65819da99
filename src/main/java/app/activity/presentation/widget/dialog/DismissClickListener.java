/*
 * Handles clicks on the workout-completed dismiss button. It closes the fragment, allowing state
 * loss, and then, if a listener is set, finishes the host activity through the presenter's
 * navigator.
 */
package app.activity.presentation.widget.dialog;

import android.view.View;

import app.navigation2.ActivityNavigator;
import app.player.presenter.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    public final WorkoutCompleted fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.dismissAllowingStateLoss();
        if (this.fragment.listener != null) {
            WorkoutCompleted.WorkoutFinishedListener fragmentListener = this.fragment.listener;

            if (fragmentListener == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The cast fails unless the listener is an ActivityHost, and an unset navigator
            // throws.
            ActivityNavigator navigator = ((ActivityHost)fragmentListener).presenter.navigator;
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            navigator.activity.finish();
        }
    }

    public DismissClickListener(WorkoutCompleted fragment) {
        this.fragment = fragment;
    }
}
