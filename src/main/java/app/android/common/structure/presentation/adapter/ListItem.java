package app.android.common.structure.presentation.adapter;

/** One row of a list adapter: a stable id and the layout type that picks its delegate. */
public interface ListItem extends velrato.android.common.structure.presentation.adapter.ListItem {
    long getItemId();

    int getLayoutType();

    @Override
    default int getViewType() {
        return getLayoutType();
    }
}
