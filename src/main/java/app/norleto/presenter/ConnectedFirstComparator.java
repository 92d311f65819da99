package app.norleto.presenter;

import app.norleto.model.NorleToItem;
import app.ui.dialog.setting.CollectionUtils;

import java.util.Comparator;

/**
 * Orders items that are connected to the user before the other items.
 */
public final class ConnectedFirstComparator<T> implements Comparator<T> {
    public ConnectedFirstComparator() {
    }

    @Override
    public final int compare(T t, T t2) {
        // Arguments are swapped so true sorts before false, giving connected items first; assumes
        // every element is a NorleToItem.
        return CollectionUtils.compareValues(Boolean.valueOf(((NorleToItem) t2).isConnectedToUser),
                Boolean.valueOf(((NorleToItem) t).isConnectedToUser));
    }
}
