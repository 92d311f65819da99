/*
 * Describes one day row of the editor list: a fixed id, a mutable position and a collapsed flag,
 * always with view type TYPE_HEADER.
 */
package app.workout.editor.view;

import app.list.ListItem;

/**
 * A single item representing a day in the workout editor.
 */
public final class DayListItem implements ListItem {

	public final int id;

	public int position;

	public boolean collapsed;

	public DayListItem(int id, int position, boolean collapsed) {
		this.id = id;
		this.position = position;
		this.collapsed = collapsed;
	}

	public final int getPosition() {
		return this.position;
	}

	@Override
	public long getUniqueId() {
		// The id comes from position, not from id. Position 3 gives Long.MIN_VALUE + 3, so the id
		// changes whenever position changes.
		return Constants.TYPE_HEADER + Long.MIN_VALUE + this.position;
	}

	@Override
	public int getViewType() {
		return Constants.TYPE_HEADER;
	}

	public DayListItem(int id, int position, boolean collapsed, int mask) {
		// If mask has the 4 bit set, collapsed is forced to false whatever was passed; otherwise
		// the passed value is kept. For example, mask 4 with true yields false.
		collapsed = (mask & 4) != 0 ? false : collapsed;
		this.id = id;
		this.position = position;
		this.collapsed = collapsed;
	}

}
