/*
 * Binds one vertical bar per cursor row for the statistics graphs; subclasses choose the item
 * type, the metric and its maximum. onBindViewHolder moves the cursor to the row, builds the item,
 * and only then calls getMaxValue, which in the subclasses rewinds and scans that same cursor. The
 * bar height is the item's value over the rounded-up maximum, scaled to 80dp, and is either
 * animated or set at once depending on isGraphEnabled. Colours and alpha depend on custom branding
 * and on whether the row is selectedPosition.
 */
package app.activity.statistics;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.strings.ColorRes2;
import app.res.strings.LayoutResources;

import ui.cursor.CursorRecyclerAdapter;

public abstract class StatisticsGraphAdapter extends CursorRecyclerAdapter {
    /**
     * Adapter position of the highlighted bar; NO_POSITION at start, so no row matches and every
     * bar is drawn unselected.
     */
    public int selectedPosition;

    public StatisticsGraphAdapter() {
        this.selectedPosition = RecyclerView.NO_POSITION;
    }

    public abstract boolean isGraphEnabled();

    public abstract void setMode(int mode);

    public abstract int getMode();

    public abstract void setGraphEnabled(boolean isEnabled);

    public abstract StatisticsItem2 createItem(Cursor cursor);

    public abstract float getMaxValue();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatisticsViewHolder2 viewHolder = (StatisticsViewHolder2) holder;
        cursor.moveToPosition(position);
        // createItem must run while the cursor sits on this row, before getMaxValue moves it.
        StatisticsItem2 statisticsItem = createItem(cursor);
        // Rounded up so the tallest bar fits, e.g. a maximum of 7.2 becomes 8.
        int maxValue = (int) Math.ceil(getMaxValue());
        int selectedPosition = this.selectedPosition;
        int metric = getMode();
        boolean isGraphEnabled = isGraphEnabled();
        viewHolder.itemView.setOnClickListener(viewHolder::onItemClick);
        final float value = statisticsItem.getValue(metric);
        int barHeight;
        String valueLabel = statisticsItem.getValueLabel(metric);
        // value is a float, so this is float division. With value 4, maxValue 8 and a density of 2
        // (80dp = 160px), 4 / 8 × 160 gives 80px; when every value and the maximum are 0 the
        // result is NaN, which Math.round turns into 0.
        barHeight = Math.round(value/maxValue*TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, viewHolder.itemView.getResources().getDisplayMetrics()));
        if(isGraphEnabled){
            // Animates from the bar's current measured height to the new one over 400 ms, passing
            // each frame to the view holder's onProgressUpdate.
            ValueAnimator animator = ValueAnimator.ofInt(viewHolder.progressBar.getMeasuredHeight(), barHeight);
            animator.setDuration(400);
            animator.addUpdateListener(viewHolder::onProgressUpdate);
            animator.start();
        }
        else {
            // Without animation the height goes straight into the layout params, and requestLayout
            // is needed for it to take effect.
            viewHolder.progressBar.getLayoutParams().height = barHeight;
            viewHolder.progressBar.requestLayout();
        }
        viewHolder.valueView.setText(valueLabel);
        viewHolder.dateView.setText(String.format("%s %s", statisticsItem.getDayLabel(), statisticsItem.getMonthLabel()));

        int color;
        // Branded apps keep the view model colour and mark selection by alpha alone (1.0 against
        // 0.3); otherwise selection switches between two colour resources at full alpha.
        if(viewHolder.navigator.hasCustomBranding()){
            color = viewHolder.viewModel.getColor();
            if(selectedPosition == viewHolder.getAdapterPosition()){
                viewHolder.progressBar.setAlpha(1.0f);
            }
            else {
                viewHolder.progressBar.setAlpha(0.3f);
            }
        }
        else {
            color = viewHolder.itemView.getResources().getColor(ColorRes2.activity_statistics_history_date_graph);
            if (selectedPosition == viewHolder.getAdapterPosition()) {
                color = viewHolder.itemView.getResources().getColor(ColorRes2.activity_statistics_history_date_graph_selected);
            }
        }
        viewHolder.progressBar.setBackgroundColor(color);
        // Selected rows use the primary text colour and all others the secondary one, so rebinding
        // a recycled view resets colours left by a previous row.
        if(selectedPosition == viewHolder.getAdapterPosition()){
            viewHolder.valueView.setTextColor(viewHolder.itemView.getResources().getColor(ColorRes2.fg_text_primary));
            viewHolder.dateView.setTextColor(viewHolder.itemView.getResources().getColor(ColorRes2.fg_text_primary));
        }
        else {
            viewHolder.valueView.setTextColor(viewHolder.itemView.getResources().getColor(ColorRes2.fg_text_secondary));
            viewHolder.dateView.setTextColor(viewHolder.itemView.getResources().getColor(ColorRes2.fg_text_secondary));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.view_holder_activity_statistics_graph_item, parent, false);
        return new StatisticsViewHolder2(view);
    }
}
