/*
 * Receives a list of activity definition items from an Rx emission, stores it on the presenter,
 * then passes the same list to that presenter's view through bindItems.
 */
package app.activity.diary.day.items;

import app.activity.browser.model.ActivityDefinitionItem;

import java.util.List;

import rx.functions.Action1;

public final class DayItemsCallback<T> implements Action1 {

    public final ActivityDiaryDayPresenter presenter;

    @Override
    public void call(Object o) {
        // The cast is unchecked: a non-List emission fails here, and element types are not
        // checked.
        List<? extends ActivityDefinitionItem> items = (List<? extends ActivityDefinitionItem>) o;
        ActivityDiaryDayPresenter.updateItems(presenter, items);
        ActivityDiaryDayPresenter.getView(presenter).bindItems(items);
    }

    public DayItemsCallback(ActivityDiaryDayPresenter presenter) {
        this.presenter = presenter;
    }
}
