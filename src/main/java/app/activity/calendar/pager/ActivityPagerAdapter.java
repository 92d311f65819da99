/*
 * Builds calendar page fragments for a date pager that counts in months, one fragment per
 * position, for the date the base adapter supplies. When a listener was given, each new fragment
 * gets that same shared listener. With a null listener, fragments are returned without one.
 */
package app.activity.calendar.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.activity.calendar.page.view.ActivityCalendarPageFragment;
import app.calendar.pager.DatePagerAdapter;
import app.fitness.units.Timestamp;

import kotlin.jvm.internal.Intrinsics;

public class ActivityPagerAdapter extends DatePagerAdapter {

    public interface ActivityPageListener {
    }

    public ActivityPageListener listener = null;

    /**
     * The listener may be null; createFragment then skips attaching it.
     */
    public ActivityPagerAdapter(FragmentManager fragmentManager, ActivityPageListener listener) {
        super(fragmentManager);
        this.listener = listener;
    }

    @Override
    public Fragment createFragment(Timestamp dateTime, int position) {
        ActivityCalendarPageFragment fragment = ActivityCalendarPageFragment.Companion.newInstance(dateTime);

        if (listener != null) {
            if (listener == null) {
                Intrinsics.checkNotNullParameter(null, "listener");
                throw null;
            }
            fragment.setListener(this.listener);
        }
        return fragment;
    }

    @Override
    public DatePagerAdapter.CalendarUnit getUnit() {
        return DatePagerAdapter.CalendarUnit.MONTH;
    }

    /**
     * The page count is fixed whatever the date, so positions run from 0 to 72.
     */
    @Override
    public int getCount() {
        return 73;
    }
}
