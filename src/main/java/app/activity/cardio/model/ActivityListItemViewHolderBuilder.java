/*
 * Holds the settings for an ActivityListItemViewHolder. build hands the builder itself to the
 * holder, which copies the checkbox flag and both listeners when it is constructed. Changing the
 * builder later therefore does not affect holders already built.
 */
package app.activity.cardio.model;

import android.view.View;

public class ActivityListItemViewHolderBuilder<Item extends CardioModel> {

    public boolean checkboxesEnabled;

    public OnItemClickedListener<Item> onItemClickedListener;

    public OnCheckBoxChangedListener<Item> onCheckBoxChangedListener;


    public ActivityListItemViewHolderBuilder() {
    }

    /**
     * Turning checkboxes on also stores the listener the holder will call. The method returns the
     * builder so calls can be chained before build.
     */
    public final ActivityListItemViewHolderBuilder<Item> enableCheckboxes(OnCheckBoxChangedListener<Item> listener) {
        this.checkboxesEnabled = true;
        this.onCheckBoxChangedListener = listener;
        return this;
    }

    public IActivityListItemViewHolder build(View itemView) {
        return new ActivityListItemViewHolder(itemView, this);
    }

    public interface IActivityListItemViewHolder {
        void bind(CardioModel item);
    }

    public interface OnCheckBoxChangedListener<Item extends CardioModel> {
        void onCheckedChanged(Item item, boolean isChecked);
    }

    public interface OnItemClickedListener<Item extends CardioModel> {
        void onClicked(Item item);
    }
}
