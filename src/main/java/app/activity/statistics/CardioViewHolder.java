package app.activity.statistics;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.strings.LayoutResources;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

/**
 * A class representing a cardio history entry in the statistics list.
 */
public class CardioViewHolder extends StatisticsViewHolder {

    /**
     * The TextView which displays the duration for this list item.
     */
    public TextView durationView;

    /**
     * The TextView which displays the distance for this list item.
     */
    public TextView distanceView;

    /**
     * The TextView which displays the speed for this list item.
     */
    public TextView speedView;

    /**
     * Constructs a new instance of this ViewHolder used to display a single dated, distance-bearing entry
     * of a cardiovascular history.
     *
     * @param itemView The view corresponding to the root view of this list item.
     */
    public CardioViewHolder(View itemView) {
        super(itemView);

        ViewGroup container = itemView.findViewById(ViewIds.card);
        // The layout is inflated with attachToRoot false and then added to the card by hand. This
        // keeps the card's layout params while letting the holder keep a reference to the content
        // view.
        View content = LayoutInflater.from(itemView.getContext()).inflate(LayoutResources.view_holder_activity_statistics_list_item_card_content_cardio, container, false);
        container.addView(content);

        //Bind view references.
        durationView = content.findViewById(ViewIds.duration);
        distanceView = content.findViewById(ViewIds.distance_value);
        speedView = content.findViewById(ViewIds.speed);
    }

    @Override
    public void bind(StatisticsItem item) {
        // The cast throws ClassCastException for anything that is not a CardioItem. The adapter
        // must pair this holder only with cardio items.
        CardioItem cardioItem = (CardioItem) item;

        //Set the duration.
        durationView.setText(DateUtils.formatElapsedTime(cardioItem.durationSeconds));

        //Distance.
        String distanceWithUnits = String.format("%s %s", trimTrailingZero(String.format("%.1f", cardioItem.distance)), itemView.getResources().getString(StringIds.distance_unit_metric));
        distanceView.setText(distanceWithUnits);
        distanceView.setVisibility(cardioItem.hasDistance ? View.VISIBLE : View.INVISIBLE);

        //Speed
        String speedWithUnits = String.format("%s %s", trimTrailingZero(String.format("%.1f", cardioItem.speed)), itemView.getResources().getString(StringIds.speed_unit_metric));
        speedView.setText(speedWithUnits);
        // Speed is shown or hidden by hasDistance, not by a separate flag. INVISIBLE keeps the
        // row's space so the layout does not shift.
        speedView.setVisibility(cardioItem.hasDistance ? View.VISIBLE : View.INVISIBLE);
    }
}
