package app.android.ui.activity.presentation.widget.activity.listitem.linked;

import android.view.View;

import app.activity.cardio.model.CardioModel;
import app.activity.linked.ScalableActivityViewHolder;

/** A row of an activity list that can be dragged to another place; it binds its item and selection. */
public abstract class CanMoveActivityItemViewHolder extends ScalableActivityViewHolder {

    public CanMoveActivityItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(CardioModel item);

    public abstract void bindSelection();
}
