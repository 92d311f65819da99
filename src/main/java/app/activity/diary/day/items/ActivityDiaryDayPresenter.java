package app.activity.diary.day.items;

import java.util.ArrayList;
import java.util.List;

import app.activity.browser.model.ActivityDefinitionItem;
import app.activity.diary.day.view.ActivityDiaryDayView;

/** The day's activity definition rows as the day items callback hands them on: the list kept and the view that binds it. */
public final class ActivityDiaryDayPresenter {
    public ActivityDiaryDayView view;
    public List<? extends ActivityDefinitionItem> items = new ArrayList<>();

    public static void updateItems(ActivityDiaryDayPresenter presenter, List<? extends ActivityDefinitionItem> items) {
        presenter.items = items;
    }

    public static ActivityDiaryDayView getView(ActivityDiaryDayPresenter presenter) {
        return presenter.view;
    }
}
