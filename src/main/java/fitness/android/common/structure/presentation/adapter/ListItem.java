package fitness.android.common.structure.presentation.adapter;

/** A row of a delegate-based list: a stable id and the view type that picks its delegate. */
public interface ListItem {
    long getItemId();

    int getViewType();
}
