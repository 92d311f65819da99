package app.ui.selection;

/** A linkable workout editor item: selectable, with its position in the workout. */
public interface LinkableItemCheck extends app.selection.LinkableItemCheck {
    int getPosition();

    void select();

    void deselect();
}
