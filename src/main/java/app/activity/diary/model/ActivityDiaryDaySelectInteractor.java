package app.activity.diary.model;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.presentation.adapter.ListItem;

/** Holds the day's rows and the selector that checks them. */
public class ActivityDiaryDaySelectInteractor {
    public ActivityDiaryDaySelector selector = new ActivityDiaryDaySelector();
    public List<ListItem> items = new ArrayList<>();
}
