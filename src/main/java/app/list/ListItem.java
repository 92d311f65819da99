package app.list;

/** One row of a list adapter: a unique id and the view type that picks its delegate. */
public interface ListItem {
    long getUniqueId();

    int getViewType();
}
