/*
 * Shows one calendar month as a grid of seven columns and six rows made of the layout's existing
 * child views. bindMonth must run first. Starting at firstDayShown, it gives each child one day,
 * sets its number, colour, background and click listener, and appends a DayViewHolder to dayItems.
 * bindIcons then walks dayItems in the same order and fills each day's icon container from the
 * page data, looked up by a yyyy-MM-dd key.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.google.android.flexbox.FlexboxLayout;

import velrato.android.virtuagym.pro.ryu.R;

import app.platform.main.presentation.screen.activity.calendar.page.content.model.CalendarPageData;
import app.platform.main.presentation.screen.activity.calendar.page.content.model.CalendarDayEntry;
import app.activity.calendar.page.view.DayClickListener;
import app.activity.calendar.page.view.DayViewHolder;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A gridlayout representing a calendar month.
 */
public class ActivityCalenderPageGridLayout extends GridLayout {

    /**
     * Holders are stored in child order. bindMonth appends without clearing, so a second call
     * makes the list grow, and bindIcons then reads only the first getChildCount entries.
     */
    public List<DayViewHolder> dayItems = new ArrayList<>();

    public ActivityCalenderPageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // One column per day of the week, six rows of weeks.
        setColumnCount(7);
        setRowCount(6);
    }

    public void bindMonth(Timestamp currentMonth, Timestamp firstDayShown) {

        // The number of days bound comes from the child count, not from the row and column counts.
        int numDaysInMonthGrid = getChildCount();
        Calendar cal = firstDayShown.toCalendar(firstDayShown);

        for (int i = 0; i < numDaysInMonthGrid; i++) {

            // Creating a new column with the second param as 1f tells it to take up
            // a "single share" of the width
            final View view = getChildAt(i);
            // A weight of 1f on both specs makes every cell take an equal share of the width and
            // the height.
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            view.setLayoutParams(new GridLayout.LayoutParams(rowSpec, columnSpec));

            DayViewHolder holder = new DayViewHolder(view);
            Timestamp timestamp = Timestamp.fromMillis(cal.getTimeInMillis());
            holder.day = timestamp;
            TextView date = (TextView) holder.itemView.findViewById(ViewIds.date);
            date.setText(String.valueOf(timestamp.getDayOfMonth()));
            // Only the month numbers are compared, not the years.
            boolean inCurrentMonth = timestamp.getMonth(timestamp) == currentMonth.getMonth(currentMonth);
            int textColorResId = R.color.calendar_day_number_other_month;
            if (inCurrentMonth) {
                textColorResId = R.color.calendar_day_number_current_month;
            }
            ((TextView) holder.itemView.findViewById(ViewIds.date)).setTextColor(holder.itemView.getResources().getColor(textColorResId));
            if (timestamp.isToday()) {
                holder.itemView.setBackgroundResource(R.drawable.calendar_day_bg_today);
            } else {
                int dayOfWeek = timestamp.getDayOfWeek();
                if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_day_bg_weekend);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_day_bg_weekday);
                }
                holder.itemView.setClickable(true);
            }
            holder.itemView.setOnClickListener(new DayClickListener(holder));

            // The calendar moves forward one day per child, so child i shows firstDayShown plus i
            // days.
            cal.add(Calendar.DAY_OF_MONTH, 1);

            dayItems.add(holder);
        }
    }

    public void bindIcons(CalendarPageData calendarPageData) {
        int numDaysInMonthGrid = getChildCount();
        for (int i = 0; i < numDaysInMonthGrid && i < dayItems.size(); i++) {
            // The date for cell i is the page calendar plus i days. This lines up with bindMonth
            // only when the page calendar starts at the same first shown day.
            Calendar cal = calendarPageData.getCalendar();
            cal.add(Calendar.DATE, i);

            Timestamp timestamp = Timestamp.fromMillis(cal.getTimeInMillis());

            // Locale.ENGLISH keeps the digits ASCII, so keys match the zero-padded year-month-day
            // strings stored in dayEntries.
            String key = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(timestamp.toDate());
            CalendarDayEntry dayEntry = calendarPageData.dayEntries.get(key);

            // A day with no entry gets an empty default entry, so its icon container is still
            // cleared and refilled.
            if (dayEntry == null) {
                dayEntry = new CalendarDayEntry(timestamp);
            }

            DayViewHolder holder = dayItems.get(i);
            FlexboxLayout icons = (FlexboxLayout) holder.itemView.findViewById(ViewIds.icon_container);
            // The container is emptied first so that binding again does not duplicate icons.
            icons.removeAllViews();
            List<Integer> iconResIds = dayEntry.getIconResIds();
            int size = dayEntry.getIconResIds().size();
            for (int j = 0; j < size; j++) {
                // An icon that fails to load or attach is skipped, and the remaining icons for
                // that day are still added.
                try {
                    ImageView iconView = new ImageView(holder.context);
                    iconView.setImageResource(iconResIds.get(j));
                    icons.addView(iconView);
                } catch (Exception e) {
                    // Skip icons that cannot be added.
                }
            }
        }
    }
}
