package app.util;

/** A linkable list item selected and deselected by the diary day list. */
public interface LinkableItemCheck extends app.selection.LinkableItemCheck {
    void select();

    void deselect();
}
