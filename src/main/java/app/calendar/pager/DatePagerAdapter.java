package app.calendar.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Calendar;

import app.fitness.units.Timestamp;

/**
 * A pager of date pages around today: the middle page holds the current unit (month), each page
 * before or after it one unit earlier or later.
 */
public abstract class DatePagerAdapter extends FragmentStatePagerAdapter {

    public enum CalendarUnit {
        MONTH(Calendar.MONTH);

        public final int calendarField;

        CalendarUnit(int calendarField) {
            this.calendarField = calendarField;
        }
    }

    public DatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public abstract Fragment createFragment(Timestamp dateTime, int position);

    public abstract CalendarUnit getUnit();

    public int getMiddlePosition() {
        return getCount() / 2;
    }

    public Timestamp getDate(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(getUnit().calendarField, position - getMiddlePosition());
        return Timestamp.fromMillis(calendar.getTimeInMillis());
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(getDate(position), position);
    }
}
