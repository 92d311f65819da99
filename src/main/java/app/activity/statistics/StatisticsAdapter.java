/*
 * Binds cursor rows to inflated list-item views and leaves subclasses to choose the item and view
 * holder types. Each bind moves the cursor to the row and builds an item from it. It then styles
 * the date circle and text according to selectedPosition and hands the item to the holder's bind.
 */
package app.activity.statistics;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.strings.DrawableIds;
import app.res.strings.LayoutResources;

import ui.cursor.CursorRecyclerAdapter;

/**
 * Adapter for list of activities.
 * <p>
 * Handle layout and click handler
 */
public abstract class StatisticsAdapter extends CursorRecyclerAdapter {

    // keep track of the selected position
    public int selectedPosition = -1;

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches the view itself, and then the
     * subclass wraps the view in its holder type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(
                        LayoutResources.view_holder_activity_statistics_list_item,
                        viewGroup,
                        false
                );

        return createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StatisticsViewHolder viewHolder = (StatisticsViewHolder) holder;

        // get model object
        cursor.moveToPosition(position);
        // createItem reads the row the cursor currently points at, so the move above must come
        // first.
        final StatisticsItem listItem = createItem(cursor);

        // get selected position
        int selection = selectedPosition;

        // update item view
        viewHolder.itemView.setOnClickListener((view) -> viewHolder.onItemClick(view));

        int color;
        // Compares against the holder's adapter position. With the default of -1 no row matches,
        // so every row takes the unselected branch.
        if (selection == viewHolder.getAdapterPosition()) {
            // Set circle background
            viewHolder.itemView.getContext();
            int circleColor = viewHolder.resolveColor();
            // MULTIPLY tints the circle drawable by multiplying its pixels with the resolved
            // color.
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(circleColor, PorterDuff.Mode.MULTIPLY);
            viewHolder.dateCircle.setBackgroundResource(DrawableIds.activity_statistics_circle);
            viewHolder.dateCircle.getBackground().setColorFilter(colorFilter);

            // Set text color
            color = viewHolder.itemView.getResources().getColor(android.R.color.white);
        } else {
            // Resource id 0 clears the background, so a recycled view that showed the circle loses
            // it.
            viewHolder.dateCircle.setBackgroundResource(0);
            viewHolder.itemView.getContext();
            color = viewHolder.resolveColor();
        }

        // Set date text color and text
        viewHolder.dayView.setTextColor(color);
        viewHolder.monthView.setTextColor(color);
        viewHolder.dayView.setText(listItem.getDayLabel());
        String monthName = listItem.getMonthName();
        // Month names longer than three characters are cut, e.g. "September" becomes "Sep".
        // Shorter ones stay as they are.
        if (monthName.length() > 3) {
            monthName = monthName.substring(0, 3);
        }
        viewHolder.monthView.setText(monthName);

        // update progress
        viewHolder.bind(listItem);
    }

    public abstract StatisticsItem createItem(Cursor cursor);

    public abstract StatisticsViewHolder createViewHolder(View view);
}
