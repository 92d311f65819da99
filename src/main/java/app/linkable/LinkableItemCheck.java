package app.linkable;

/** A linkable cardio item: start() selects it, coolDown() deselects it. */
public interface LinkableItemCheck extends app.selection.LinkableItemCheck {
    void start();

    void coolDown();
}
