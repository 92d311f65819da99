/*
 * Supplies the two factory hooks of StatisticsAdapter: it builds a CardioItem from each cursor row
 * and a CardioViewHolder for each inflated view.
 */
package app.activity.statistics;

import android.database.Cursor;
import android.view.View;

/**
 * Adapter creating cardio items and cardio view holders
 */
public class DefaultStatisticsAdapter extends StatisticsAdapter {

    @Override
    public StatisticsItem createItem(Cursor cursor) {
        return new CardioItem(cursor);
    }

    @Override
    public StatisticsViewHolder createViewHolder(View view) {
        return new CardioViewHolder(view);
    }
}
