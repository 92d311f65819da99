/*
 * Gives the statistics adapter its strength types: each cursor row becomes a StrengthItem and each
 * view a StrengthViewHolder, whose bind casts to StrengthItem.
 */
package app.activity.statistics;

import android.database.Cursor;
import android.view.View;

public class StatisticsItemFactory extends StatisticsAdapter {

    @Override
    public StatisticsItem createItem(Cursor cursor) {
        return new StrengthItem(cursor);
    }

    @Override
    public StatisticsViewHolder createViewHolder(View view) {
        return new StrengthViewHolder(view);
    }
}
