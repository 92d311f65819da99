/*
 * Rx mapping step that ignores its input, clears the selection on the captured item, and returns
 * that item. In unlinkSelected, the zipped result is therefore the list of deselected activities.
 */
package app.activity.cardio.model;

import app.activity.linked.LinkableActivityListItem;

import rx.functions.Func1;

public final class ItemUncheckMapper<T, R> implements Func1<T, R> {
    public final LinkableActivityListItem item;

    @Override
    public Object call(Object num) {
        item.setSelected(false);
        return this.item;
    }

    public ItemUncheckMapper(LinkableActivityListItem linkableActivityListItem) {
        this.item = linkableActivityListItem;
    }
}
