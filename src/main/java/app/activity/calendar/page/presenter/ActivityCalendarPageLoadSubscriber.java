/*
 * Reaches the grid through the presenter's view, cast to Fragment, and binds the data's icons to
 * it.
 */
package app.activity.calendar.page.presenter;

import androidx.fragment.app.Fragment;

import app.platform.main.presentation.screen.activity.calendar.page.content.model.CalendarPageData;
import app.resources.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalenderPageGridLayout;

/** The loaded day entries go onto the page's month grid as icons. */
public final class ActivityCalendarPageLoadSubscriber implements Function1<CalendarPageData, Unit> {
    public final ActivityCalendarPagePresenter presenter;

    public ActivityCalendarPageLoadSubscriber(ActivityCalendarPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(CalendarPageData data) {
        // presenter.view must be a Fragment; getView is null before the fragment's view is created
        // or after it is destroyed.
        android.view.View page = ((Fragment) presenter.view).getView();
        // When there is no view, the loaded data is dropped and the page is not updated.
        if (page != null) {
            ((ActivityCalenderPageGridLayout) page.findViewById(ViewIds.grid)).bindIcons(data);
        }
        // Function1 must return Unit.
        return Unit.INSTANCE;
    }
}
