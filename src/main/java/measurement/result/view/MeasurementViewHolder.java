/*
 * Fills one result row: a title text and a value text. Both are coloured primary when the item is
 * enabled and disabled-grey otherwise. A disabled item shows a dash instead of its value. Each
 * Intrinsics check throws if its argument is null.
 */
package measurement.result.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ViewIds;
import velrato.android.virtuagym.pro.ryu.R;

import kotlin.jvm.internal.Intrinsics;

import measurement.result.model.MeasurementItem;

public final class MeasurementViewHolder extends RecyclerView.ViewHolder {
    public MeasurementViewHolder(View itemView) {
        super(itemView);
        // Throws if itemView is null.
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }

    /**
     * Rows are recycled, so every branch sets both text and colour. This keeps a previous item's
     * colour or value from remaining on a reused row.
     */
    public final void bind(MeasurementItem measurementItem) {
        Intrinsics.checkParameterIsNotNull(measurementItem, "measurementItem");
        // The title colour is set first. Its text follows below, for both cases.
        if (measurementItem.isEnabled()) {
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ((TextView)itemView.findViewById(ViewIds.device_measurement_metric))
                    .setTextColor(this.getPrimaryTextColor());
        }
        else {
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ((TextView)itemView.findViewById(ViewIds.device_measurement_metric))
                    .setTextColor(getDisabledTextColor());
        }

        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // The same title view is looked up again for its text, because each step fetches its view
        // afresh.
        TextView textView = (TextView)itemView.findViewById(ViewIds.device_measurement_metric);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.device_measurement_metric");
        textView.setText(measurementItem.title);
        // Disabled metrics show a dash instead of their value
        if (measurementItem.isEnabled()) {
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            textView = (TextView)itemView.findViewById(ViewIds.device_measurement_metric_value);
            Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.device_measurement_metric_value");
            // The value is already-formatted text from MeasurementItemMapper, shown as is.
            textView.setText(measurementItem.value);
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView valueView = (TextView)itemView.findViewById(ViewIds.device_measurement_metric_value);
            // The colour is reset to primary in case this row last held a disabled item.
            valueView.setTextColor(this.getPrimaryTextColor());
        }
        else {
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            textView = (TextView)itemView.findViewById(ViewIds.device_measurement_metric_value);
            Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.device_measurement_metric_value");
            // Only the dash is written, so the stale value of a recycled row is replaced.
            textView.setText("-");
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView valueView = (TextView)itemView.findViewById(ViewIds.device_measurement_metric_value);
            valueView.setTextColor(this.getDisabledTextColor());
        }

    }


    /**
     * Resolves the colour from the row view's resources on each call; nothing is cached.
     */
    public final int getDisabledTextColor() {
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        Resources resources = view.getResources();
        return resources.getColor(R.color.fg_text_disabled);
    }

    public final int getPrimaryTextColor() {
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        Resources resources = view.getResources();
        return resources.getColor(R.color.fg_text_primary);
    }
}
