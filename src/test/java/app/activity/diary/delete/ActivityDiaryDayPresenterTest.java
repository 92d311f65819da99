package app.activity.diary.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.model.ActivityDiaryDayMoveInteractor;
import diary.stats.adapter.StatsListItem;
import org.junit.Test;
import velrato.android.common.structure.presentation.adapter.ListItem;

/** The day diary's drag rule and its plan view filter. */
public class ActivityDiaryDayPresenterTest {

    private static ActivityDiaryDayItem item(long id, long planLocalId) {
        return new ActivityDiaryDayItem(id, 10L, "", 1, "activity " + id, null, false, null, false, false, false, 0,
                false, false, null, planLocalId, 0L);
    }

    private static ActivityDiaryDayPresenter presenter(ActivityDiaryDayPresenter.DisplayState state, List<ListItem> items) {
        ActivityDiaryDayPresenter presenter = new ActivityDiaryDayPresenter();
        presenter.view = (ActivityDiaryDayPresenter.View) Proxy.newProxyInstance(ActivityDiaryDayPresenterTest.class.getClassLoader(),
                new Class<?>[]{ActivityDiaryDayPresenter.View.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDisplayState":
                            return state;
                        case "getBribeRioIds":
                            return Pair.create(5L, 0L);
                        default:
                            return null;
                    }
                });
        presenter.moveInteractor = new ActivityDiaryDayMoveInteractor();
        presenter.moveInteractor.items = new ArrayList<>(items);
        presenter.allItems = new ArrayList<>(items);
        return presenter;
    }

    @Test
    public void activitiesOfOnePlanSwapInBothLists() {
        ActivityDiaryDayItem first = item(1, 5);
        ActivityDiaryDayItem second = item(2, 5);
        ActivityDiaryDayPresenter presenter = presenter(ActivityDiaryDayPresenter.DisplayState.ALL, Arrays.asList(first, second));

        assertTrue(presenter.moveItem(0, 1));
        assertEquals(Arrays.asList(second, first), presenter.allItems);
    }

    @Test
    public void anUnplannedActivityIsNotMovedIntoAPlan() {
        ActivityDiaryDayItem planned = item(1, 5);
        ActivityDiaryDayItem unplanned = item(2, 0);
        ActivityDiaryDayPresenter presenter = presenter(ActivityDiaryDayPresenter.DisplayState.ALL, Arrays.asList(planned, unplanned));

        assertFalse(presenter.moveItem(1, 0));
        // the drag shows in the adapter's list, the day's order stays as it was
        assertEquals(Arrays.asList(unplanned, planned), presenter.moveInteractor.items);
        assertEquals(Arrays.asList(planned, unplanned), presenter.allItems);
    }

    @Test
    public void thePlanViewKeepsThePlansActivitiesAndTheTail() {
        ActivityDiaryDayItem planned = item(1, 5);
        ActivityDiaryDayItem other = item(2, 7);
        StatsListItem tail = new StatsListItem(new ArrayList<>());
        ActivityDiaryDayPresenter presenter = presenter(ActivityDiaryDayPresenter.DisplayState.PLAN, new ArrayList<>());

        assertEquals(Arrays.asList(planned, tail), presenter.filterOnDisplayState(Arrays.asList(planned, other, tail)));
    }
}
