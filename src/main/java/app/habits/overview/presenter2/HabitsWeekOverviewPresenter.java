package app.habits.overview.presenter2;

import app.analytics.AnalyticsTracker;
import app.habits.navigation.HabitNavigator;

import java.util.Collections;
import java.util.List;

/**
 * Presenter of the habits week overview card: holds the loaded week items (empty until the first
 * load) and the list host that shows them or the empty message (WeekOverviewLoadedHandler).
 */
public class HabitsWeekOverviewPresenter {
    public ListHost view;
    public List items = Collections.emptyList();
    public AnalyticsTracker firebaseAnalyticsInteractor;
    public HabitNavigator navigator;

    /** The card's list of habit week items. */
    public interface ListHost {
        void clear();

        void showItems(List items);

        void hideItems();

        void showEmptyMessage();

        void showContent();
    }
}
