/*
 * Reacts to page changes in the activity player's pager by logging a screen event for each of the
 * first three pages. Page 0 logs the player screen. Page 1 marks the statistics tooltip done, runs
 * StatisticsTooltipTask on the statistics fragment 400 ms later, and logs the statistics screen.
 * Page 2 marks the muscles tooltip done and logs the muscles screen. Any other position does
 * nothing.
 */
package app.activity.player.page2;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import it.sephiroth.android.library.tooltip.Tooltip.Gravity;

import kotlin.jvm.internal.Intrinsics;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;

import app.activity.statistics.StatisticsFragment;
import app.activity.statistics.StatisticsTooltipTask;
import app.tooltip.Tooltip;
import app.tracking.events.ScreenEvent;
import app.workout.option.ExtendedOption;

public final class ActivityPlayerPageListener implements ViewPager.OnPageChangeListener {

    public final ActivityPlayerActivity activity;

    public ActivityPlayerPageListener(ActivityPlayerActivity coreActivity) {
        activity = coreActivity;
    }

    /**
     * Scroll progress and scroll state are ignored; only the selected page matters.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.getAnalyticsTracker().logEvent(new ExtendedOption(ScreenEvent.ACTIVITY_PLAYER));
        } else if (position == 1) {
            // The tooltip is marked done before statisticsPage is checked, so it is recorded even
            // if that check throws.
            new Tooltip("activity_player_statistics", "", null, Gravity.BOTTOM, true).markDone();
            StatisticsFragment statisticsPage = activity.statisticsPage;

            // statisticsPage must be initialized by the time the user reaches page 1.
            if (statisticsPage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statisticsPage");
                throw null;
            }
            // A new Handler on the calling thread's Looper runs the task 400 ms after selection.
            new Handler().postDelayed(new StatisticsTooltipTask(statisticsPage), 400);

            // Logged right away, without waiting for the delayed task.
            activity.getAnalyticsTracker().logEvent(new ExtendedOption(ScreenEvent.ACTIVITY_STATISTICS));
        } else if (position == 2) {
            new Tooltip("activity_player_muscles", "", null, Gravity.BOTTOM, true).markDone();

            activity.getAnalyticsTracker().logEvent(new ExtendedOption(ScreenEvent.ACTIVITY_MUSCLES));
        }
    }
}
