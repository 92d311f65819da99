package app.adapter;

/**
 * One row of a list adapter: a stable id and the view type that picks its delegate. The club home
 * screen hands these rows to a view that takes app.list.ListItem rows, so the stable id is the
 * unique id as well.
 */
public interface ListItem extends app.list.ListItem {
    long getItemId();

    int getViewType();

    default long getUniqueId() {
        return getItemId();
    }
}
