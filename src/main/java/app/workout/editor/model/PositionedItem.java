/*
 * List item exposing an integer position used to group items.
 */
package app.workout.editor.model;

import app.ui.adapter.ListItem;

public interface PositionedItem extends ListItem {
    int getPosition();
}
