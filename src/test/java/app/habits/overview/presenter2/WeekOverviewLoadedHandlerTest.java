package app.habits.overview.presenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Loaded week items are shown on the card; an empty load hides the list and shows the empty message. */
public class WeekOverviewLoadedHandlerTest {

    private static class RecordingHost implements HabitsWeekOverviewPresenter.ListHost {
        final List<String> calls = new ArrayList<>();

        public void clear() { calls.add("clear"); }
        public void showItems(List items) { calls.add("show " + items.size()); }
        public void hideItems() { calls.add("hide"); }
        public void showEmptyMessage() { calls.add("empty"); }
        public void showContent() { calls.add("content"); }
    }

    @Test
    public void itemsAreShown() {
        HabitsWeekOverviewPresenter presenter = new HabitsWeekOverviewPresenter();
        RecordingHost host = new RecordingHost();
        presenter.view = host;
        List<String> items = Arrays.asList("water", "steps");

        new WeekOverviewLoadedHandler(presenter).invoke(items);

        assertSame(items, presenter.items);
        assertEquals(Arrays.asList("clear", "show 2", "content"), host.calls);
    }

    @Test
    public void emptyWeekShowsEmptyMessage() {
        HabitsWeekOverviewPresenter presenter = new HabitsWeekOverviewPresenter();
        RecordingHost host = new RecordingHost();
        presenter.view = host;

        new WeekOverviewLoadedHandler(presenter).invoke(Collections.emptyList());

        assertEquals(Arrays.asList("hide", "empty"), host.calls);
    }
}
