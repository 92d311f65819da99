package app.activity.statistics;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.BaseApplication;
import app.res.strings.LayoutResources;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.workout.model.DataUtils;

import java.util.Locale;

/**
 * A class representing a strength history entry in the statistics list.
 */
public class StrengthViewHolder extends StatisticsViewHolder {

    /**
     * Container used to inflate the sets of this StatisticsViewHolder on.
     */
    public final LinearLayout setsContainer;

    /**
     * Constructs a new instance of this ViewHolder used to display a single dated, strength entry of a strength
     * history.
     *
     * @param itemView The View corresponding to the root view of this RecyclerView item.
     */
    public StrengthViewHolder(View itemView) {
        super(itemView);

        ViewGroup container = itemView.findViewById(ViewIds.card);
        setsContainer = (LinearLayout) LayoutInflater.from(itemView.getContext()).inflate(LayoutResources.view_holder_activity_statistics_list_item_card_content_strength, container, false);
        container.addView(setsContainer);
    }

    @Override
    public void bind(StatisticsItem item) {
        StrengthItem strengthItem = (StrengthItem) item;

        //Remove all of the sets.
        setsContainer.removeAllViews();

        //Copy all of the set information into the UI.
        if (strengthItem.isRepsSet()) {
            // The row count follows the array that matches the set type. The weights array is
            // never used to decide how many rows there are.
            for (int i = 0; i < strengthItem.reps.length; i++) {
                addSetRow(strengthItem, i);
            }
        } else if (strengthItem.isSecondsSet()) {
            for (int i = 0; i < strengthItem.secondsInSets.length; i++) {
                addSetRow(strengthItem, i);
            }
        }
    }

    /**
     * Inflates a single set into the setsContainer.
     *
     * @param strengthItem Model representing this strength history item.
     * @param index        The position of the set for which we are adding a row.
     */
    public final void addSetRow(StrengthItem strengthItem, int index) {
        View setView = LayoutInflater.from(itemView.getContext()).inflate(LayoutResources.view_holder_activity_statistics_list_item_set, setsContainer, false);
        setsContainer.addView(setView);

        TextView setNumber = setView.findViewById(ViewIds.set_number);
        TextView setAmount = setView.findViewById(ViewIds.set_amount);
        TextView setWeight = setView.findViewById(ViewIds.set_weight);

        Resources resources = setView.getContext().getResources();

        // Set numbers start at 1 for display, so index 0 is shown as set 1.
        setNumber.setText(resources.getString(StringIds.edit_set, index + 1));

        if (strengthItem.isRepsSet()) {
            // The English locale keeps the digits ASCII, whatever the device language.
            String repsWithUnits = String.format(Locale.ENGLISH, "%d x", strengthItem.reps[index]);
            setAmount.setText(repsWithUnits);
        } else if (strengthItem.isSecondsSet()) {
            String repsWithUnits = String.format(Locale.ENGLISH, "%d s", strengthItem.secondsInSets[index]);
            setAmount.setText(repsWithUnits);
        }

        // A weight is written only when the array has an entry at this index. When it does not,
        // the text left from an earlier binding of this reused row stays in place.
        if (index < strengthItem.weights.length) {
            // The decimal separator follows the device locale, which is why trimTrailingZero
            // handles both ".0" and ",0".
            String weight = String.format(DataUtils.getDeviceLocale(), "%.1f", strengthItem.weights[index]);
            weight = trimTrailingZero(weight);
            boolean isMetric = BaseApplication.preferences.isMetricUnits();
            String weightWithUnits = String.format("%s %s", weight, resources.getString(isMetric ? StringIds.weight_unit_metric : StringIds.weight_unit_imperial));
            setWeight.setText(weightWithUnits);
        }

        // The visibility is set on every row no matter whether a weight was written. INVISIBLE
        // keeps the column aligned.
        setWeight.setVisibility(strengthItem.usesWeights ? View.VISIBLE : View.INVISIBLE);
    }
}
