/*
 * Sends each view's window insets to StatisticsFragment.applyBottomInset and returns them
 * unchanged; it keeps no state, so one shared instance serves every view.
 */
package app.activity.statistics;

import android.view.View;
import android.view.WindowInsets;

public final class ApplyWindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public static final ApplyWindowInsetsListener INSTANCE = new ApplyWindowInsetsListener();

    private ApplyWindowInsetsListener() {
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        StatisticsFragment.applyBottomInset(view, insets);
        return insets;
    }
}
