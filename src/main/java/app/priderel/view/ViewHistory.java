/*
 * Lazily created single instance that holds the current view index and a list of earlier indices.
 * navigateTo records where it came from and announces the new index through the shared
 * stateChanged stream.
 */
package app.priderel.view;

import java.util.ArrayList;
import java.util.List;

public class ViewHistory {
    public static ViewHistory instance;

    public int currentIndex = 0;

    public PrideRelEvents events = new PrideRelEvents();

    public List<Integer> history = new ArrayList<>();

    public static ViewHistory getInstance() {
        if (instance == null) {
            instance = new ViewHistory();
        }
        return instance;
    }

    /**
     * Example: starting at 0, navigateTo(2) then navigateTo(5) leaves history [0, 2] and
     * currentIndex 5.
     */
    public void navigateTo(int index) {
        history.add(currentIndex);
        currentIndex = index;
        events.emitStateChanged(new Entry2(index));
    }

    /**
     * Reads the last entry without removing it, and returns 0 when history is empty.
     */
    public int getPreviousIndex() {
        if (history.size() > 0) {
            return history.get(history.size() - 1);
        }

        return 0;
    }

    public class Entry2 {
        public Entry2(int index) {
            this.index = index;
        }

        public int index;
    }
}
