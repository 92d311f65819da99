package app.stream.model;

/**
 * A row that shows one message text in the group, community and profile lists (e.g. "no messages
 * yet"). Its view type sits next to the group header's default type 0.
 */
public final class GroupTextItem implements velrato.android.common.structure.presentation.adapter.ListItem,
        app.android.common.structure.presentation.adapter.ListItem {
    public static final int VIEW_TYPE = 1;

    public final int textResId;

    public GroupTextItem(int textResId) {
        this.textResId = textResId;
    }

    /** One row per message, so the text's id is a stable item id. */
    @Override
    public long getItemId() {
        return textResId;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public int getLayoutType() {
        return VIEW_TYPE;
    }
}
