package app.android.common.structure.presentation.widget.recyclerview.selectable;

/** A view holder that can redraw its selection state alone, without a full bind. */
public interface SelectableViewHolder {
    void bindSelection();
}
