package app.ui.adapter;

/** One row of a {@link ListAdapter2}: an id and the type that picks its {@link ItemDelegate}. */
public interface ListItem extends velrato.android.common.structure.presentation.adapter.ListItem {
    long getId();

    int getType();

    @Override
    default int getViewType() {
        return getType();
    }
}
