/*
 * Stateless window-insets listener shared through one static instance; it lets the activity adjust
 * the view for the bottom inset and returns the insets unchanged.
 */
package app.priderel.view;

import android.view.View;
import android.view.WindowInsets;

import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.PrideRelActivity;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public static final InsetsListener instance = new InsetsListener();

    private InsetsListener() {
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        PrideRelActivity.applyBottomInset(view, windowInsets);
        return windowInsets;
    }
}
