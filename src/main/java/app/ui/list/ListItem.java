package app.ui.list;

/** One row of a list adapter: a stable id and the item type that picks its view holder. */
public interface ListItem {
    long getItemId();

    int getItemType();
}
