/*
 * List item that can join a linked group, with instance id and selection.
 */
package app.activity.linked;

import app.ui.adapter.ListItem;

public interface LinkableActivityListItem extends ListItem {
    long getInstanceId();

    boolean isMovable();

    boolean isSelectable();

    void setSelected(boolean z);
}
