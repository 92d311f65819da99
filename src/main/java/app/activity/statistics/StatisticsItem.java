package app.activity.statistics;

/**
 * Interface representing a single statistics item.
 */
public interface StatisticsItem {

    /**
     * Gets the day label of this statistics item (to be displayed in the UI as the day it was performed).
     *
     * @return The day the user performed the activity this item was built from.
     */
    String getDayLabel();

    /**
     * Gets the month label of this statistics item (to be displayed in the UI as the month it was performed).
     *
     * @return The month the user performed the activity this item was built from.
     */
    String getMonthName();
}
