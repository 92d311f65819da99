package app.ui.adapter;

/**
 * One row of a {@link ListAdapter2}: an id and the type that picks its {@link ItemDelegate}; the
 * same row as the diary list's delegates take it (its id and type are the item id and layout type).
 */
public interface ListItem extends app.android.common.structure.presentation.adapter.ListItem {
    long getId();

    int getType();

    @Override
    default long getItemId() {
        return getId();
    }

    @Override
    default int getLayoutType() {
        return getType();
    }

    @Override
    default int getViewType() {
        return getType();
    }
}
