/*
 * Checks that ViewHistory.navigateTo keeps the current and previous index and publishes each new
 * index on the shared PrideRelEvents.stateChanged stream.
 */
package app.priderel.view;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class ViewHistoryTest {

    @Test
    public void navigateToRecordsTheScreenLeftAndPublishesTheNewOne() {
        List<Integer> published = new ArrayList<>();
        // Subscribing before navigating captures both events.
        Subscription s = PrideRelEvents.stateChanged.subscribe(entry -> published.add(entry.index));
        ViewHistory history = new ViewHistory();
        assertEquals(0, history.getPreviousIndex());

        history.navigateTo(1);
        history.navigateTo(3);
        // The stream is a static field, so the subscription is dropped before the asserts to keep
        // later events out of the list.
        s.unsubscribe();

        assertEquals(3, history.currentIndex);
        // The previous index is 0 before any navigation and 1 after going to 1 and then 3.
        assertEquals(1, history.getPreviousIndex());
        assertEquals(List.of(1, 3), published);
    }
}
