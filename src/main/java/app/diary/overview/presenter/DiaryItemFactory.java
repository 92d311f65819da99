package app.diary.overview.presenter;

import app.adapter.ListItem;
import app.diary.items.DiaryDayInfo;
import app.diary.items.DiaryDayItem;
import app.diary.items.DiaryDayOptions;
import app.diary.items.DiaryDayWorkoutsItem;
import app.diary.items.DiaryItemTypes;
import app.diary.items.DiaryMonthDividerItem;
import app.fitness.units.Timestamp;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the diary overview's rows: per day its title and a card per plan instance and one for the
 * activities outside a plan, a month divider where the month changes, and the list's footer.
 */
public class DiaryItemFactory {
    public String singleActivitiesTitle = "";

    /** The title of a day with nothing in it, and the note that it holds no activities. */
    public List<ListItem> createDayItems(Timestamp day) {
        List<ListItem> items = new ArrayList<>();
        items.add(new DiaryDayItem(day, DiaryItemTypes.DAY_TITLE, true));
        items.add(new DiaryDayItem(day, DiaryItemTypes.NO_ACTIVITIES, true));
        return items;
    }

    public ListItem createMonthHeaderItem(Timestamp date) {
        return new DiaryMonthDividerItem(date);
    }

    public ListItem createFooterItem() {
        return new FooterItem();
    }

    /** The space below the last day. */
    public static final class FooterItem implements ListItem {
        @Override
        public long getItemId() {
            return -1L;
        }

        @Override
        public int getViewType() {
            return DiaryItemTypes.FOOTER;
        }
    }

    /** The rows of the loaded days, in the repository's order (by day, then plan instance). */
    public List<ListItem> createItems(List<DiaryDayInfo> days) {
        List<ListItem> items = new ArrayList<>();
        Timestamp previousDay = null;
        for (DiaryDayInfo info : days) {
            Timestamp day = info.timestamp.startOfDay();
            if (previousDay == null || !previousDay.isSameDay(day)) {
                if (previousDay != null && !previousDay.isSameMonth(day)) {
                    items.add(createMonthHeaderItem(day));
                }
                items.add(new DiaryDayItem(day, DiaryItemTypes.DAY_TITLE, true));
                previousDay = day;
            }
            if (info.bribeRioLocalId > 0 && info.amountOfActivitiesInPlan > 0) {
                int dayCount = info.dayNames.size();
                String dayName = info.dayId < dayCount ? info.dayNames.get(info.dayId) : "";
                DiaryDayOptions options = new DiaryDayOptions(info.bribeRioLocalId, info.bribeRioRemoteId,
                        info.planName, dayName, info.dayId + 1, dayCount);
                items.add(new DiaryDayWorkoutsItem(day, info.planName, info.planThumb, info.amountOfActivitiesInPlan,
                        info.dayId + 1, dayCount, dayName, 0, options));
            }
            if (info.amountOfSingleActivities > 0) {
                items.add(new DiaryDayWorkoutsItem(day, singleActivitiesTitle, "", info.amountOfSingleActivities,
                        0, 0, null, 0, null));
            }
        }
        return items;
    }
}
