package velrato.android.common.structure.presentation.adapter;

/**
 * An item of a list adapter: its view type picks the delegate that binds it.
 */
public interface ListItem {

    default int getViewType() {
        return 0;
    }

    default long getId() {
        return 0L;
    }

    default long getItemId() {
        return getId();
    }

    default long getRemoteId() {
        return getId();
    }

    default int getSpanSize() {
        return 1;
    }
}
