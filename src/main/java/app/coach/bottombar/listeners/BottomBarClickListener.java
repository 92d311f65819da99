/*
 * Sends a tap on the coach's selected-client bottom bar to the navigator held by the bar's
 * presenter, which opens its destination with true as the first argument. If that navigator was
 * never set, the click throws an uninitialized-property exception and does not navigate.
 */
package app.coach.bottombar.listeners;

import android.view.View;

import app.deeplink.ActivityNavigator;

import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachSelectedClientBottomBar;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarClickListener implements View.OnClickListener {

    public final CoachSelectedClientBottomBar bar;

    public BottomBarClickListener(CoachSelectedClientBottomBar coachSelectedClientBottomBar) {
        bar = coachSelectedClientBottomBar;
    }

    @Override public final void onClick(View view) {
        ActivityNavigator activityNavigator = bar.getPresenter().navigator;
        if (activityNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }

        // Mask 2: the second argument falls back to its default value
        ActivityNavigator.openIxreTix$default(activityNavigator, true, false, 2);
    }
}
