package app.android.common.structure.presentation.checkable;

/** A list row (plan header) that can be checked and unchecked. */
public interface LinkableItemCheck {
    void check();

    boolean isChecked();

    void uncheck();
}
