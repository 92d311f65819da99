package history;

import app.workout.model.RxLoader;

import history.data.HistoryItem;

public class HistoryBus extends RxLoader {

    /**
     * Shared by every bus instance, so a post from any card reaches all subscribers.
     */
    public static final h2.x.a<HistoryItem> subject = h2.x.a.c();

    public void post(HistoryItem historyItem) {
        subject.g.a(historyItem);
    }
}
