package app.selection;

/** A list item that can be selected for linking; the other LinkableItemCheck interfaces extend this one. */
public interface LinkableItemCheck {
    boolean isSelected();
}
