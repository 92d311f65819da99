/*
 * Creates and binds the add-day row of the workout editor list. createViewHolder inflates
 * view_holder_workout_editor_add_day and wraps it in an AddDayViewHolder. bindViewHolder wires the
 * row's color_background image so a click publishes through AddDayBusClickListener. Both methods
 * throw NullPointerException on a null argument.
 */
package app.workout.editor.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemDelegate;
import app.list.ListItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.ui.widgets.SquareImageView;

public final class AddDayDelegate implements ItemDelegate {

	@Override
	public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
		if (parent == null) {
			throw null;
		}
		View view = ViewUtils.inflate(parent, R.layout.view_holder_workout_editor_add_day, false, (int) 2);
		return (RecyclerView.ViewHolder) new AddDayViewHolder(view);
	}

	@Override
	public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem listItem) {
		if (holder == null) {
			throw null;
		}
		if (listItem == null) {
			throw null;
		}
		// The cast assumes the holder came from createViewHolder; any other holder type throws
		// ClassCastException.
		AddDayViewHolder addDayViewHolder = (AddDayViewHolder) holder;
		View itemView = addDayViewHolder.itemView;
		SquareImageView backgroundImageView = itemView.findViewById(R.id.color_background);
		// Each bind sets a fresh listener, and setOnClickListener replaces the previous one, so a
		// recycled row keeps a single listener.
		backgroundImageView.setOnClickListener(new AddDayBusClickListener(addDayViewHolder));
	}
}
