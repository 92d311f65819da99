package app.ui.list;

/** One row of a list adapter: a stable id and the item type that picks its view holder. */
public interface ListItem extends velrato.android.common.structure.presentation.adapter.ListItem {
    long getItemId();

    int getItemType();

    /** The list adapters pick the delegate by view type: the item type. */
    @Override
    default int getViewType() {
        return getItemType();
    }
}
