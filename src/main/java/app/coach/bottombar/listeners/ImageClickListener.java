/*
 * Forwards a tap on the coach's selected-client image to the navigator of the image's presenter,
 * with the same call and arguments as the bottom-bar listener. An unset navigator makes the click
 * throw an uninitialized-property exception and not navigate.
 */
package app.coach.bottombar.listeners;

import android.view.View;

import app.deeplink.ActivityNavigator;

import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachSelectedClientImage;

import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {

    public final CoachSelectedClientImage image;

    public ImageClickListener(CoachSelectedClientImage coachSelectedClientImage) {
        image = coachSelectedClientImage;
    }

    @Override public final void onClick(View view) {
        ActivityNavigator activityNavigator = image.getPresenter().navigator;
        if (activityNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }

        // Mask 2: the second argument falls back to its default value
        ActivityNavigator.openIxreTix$default(activityNavigator, true, false, 2);
    }
}
