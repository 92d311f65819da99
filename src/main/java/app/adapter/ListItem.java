package app.adapter;

/** One row of a list adapter: a stable id and the view type that picks its delegate. */
public interface ListItem {
    long getItemId();

    int getViewType();
}
