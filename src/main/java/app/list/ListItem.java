package app.list;

/**
 * One row of a list adapter: a unique id and the view type that picks its delegate. A row of the
 * delegate adapters (ListAdapter2) too, which read the view type through the common ListItem.
 */
public interface ListItem extends velrato.android.common.structure.presentation.adapter.ListItem {
    long getUniqueId();

    int getViewType();
}
