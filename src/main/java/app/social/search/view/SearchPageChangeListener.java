/*
 * Logs a screen analytics event each time the search pager selects a page, then lets the base
 * listener run.
 */
package app.social.search.view;

import androidx.viewpager.widget.ViewPager;

import app.workout.option.ExtendedOption;
import app.tracking.events.ScreenEvent;

import velrato.android.virtuagym.structure.presentation.screen.ixretix.view.IxreTixActivity;

public final class SearchPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final IxreTixActivity activity;

    public SearchPageChangeListener(final IxreTixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(final int position) {
        // Page 0 logs the user-search screen and page 1 the group-search screen; any other
        // position logs nothing but still reaches super.
        if (position == 0) {
            activity.getAnalyticsInteractor().logEvent(new ExtendedOption(ScreenEvent.USER_SEARCH));
        } else if (position == 1) {
            activity.getAnalyticsInteractor().logEvent(new ExtendedOption(ScreenEvent.GROUP_SEARCH));
        }
        super.onPageSelected(position);
    }
}
