/*
 * Bundles four callbacks for linked-activity group rows: inner item click, inner note click,
 * checkbox change and thumbnail click. The constructor accepts wildcard-typed checkbox and
 * thumbnail listeners and stores them under the exact InnerItem and Item types, so every field has
 * the same parameters as the class.
 */
package app.activity.diary.day.view.list;

import app.activity.linked.SelectableLinkedItemViewHolder;
import app.activity.linked.LinkableActivityListItem;
import app.activity.linked.LinkedActivitiesItemViewHolder;
import app.activity.linked.LinkedActivitiesGroup;

public final class ActivityDiaryDayLinkedActivitiesListeners<InnerItem extends LinkableActivityListItem,
        Item extends LinkedActivitiesGroup<? extends InnerItem>> {

    public final LinkedActivitiesItemViewHolder.OnItemClickedListener<InnerItem, Item> innerOnItemClickedListener;
    public final OnItemNoteClickedListener<InnerItem> innerOnItemNoteClickedListener;
    public final SelectableLinkedItemViewHolder.OnCheckBoxChangedListener<InnerItem, Item> checkBoxChangedListener;
    public final OnThumbnailClickedListener<InnerItem, Item> itemThumbnailClickedListener;

    public ActivityDiaryDayLinkedActivitiesListeners(LinkedActivitiesItemViewHolder.OnItemClickedListener<InnerItem, Item> innerOnItemClickedListener,
                                                     OnItemNoteClickedListener<InnerItem> innerOnItemNoteClickedListener,
                                                     SelectableLinkedItemViewHolder.OnCheckBoxChangedListener<? extends InnerItem, ? super Item> checkBoxChangedListener,
                                                     OnThumbnailClickedListener<? extends InnerItem, ? super Item> itemThumbnailClickedListener) {
        this.innerOnItemClickedListener = innerOnItemClickedListener;
        this.innerOnItemNoteClickedListener = innerOnItemNoteClickedListener;
        // These casts are unchecked. Because of erasure, no type check happens here; a mismatched
        // listener fails only when it is called with an argument of the wrong type.
        this.checkBoxChangedListener = (SelectableLinkedItemViewHolder.OnCheckBoxChangedListener<InnerItem, Item>) checkBoxChangedListener;
        this.itemThumbnailClickedListener = (OnThumbnailClickedListener<InnerItem, Item>) itemThumbnailClickedListener;
    }


    /**
     * Returns the same object as the public field.
     */
    public final LinkedActivitiesItemViewHolder.OnItemClickedListener<InnerItem, Item> getInnerOnItemClickedListener() {
        return innerOnItemClickedListener;
    }

    /**
     * Receives only the inner item, unlike the thumbnail listener, which receives the whole group.
     */
    public interface OnItemNoteClickedListener<Item extends LinkableActivityListItem> {
        void onItemNoteClicked(Item item);
    }

    public interface OnThumbnailClickedListener<InnerItem extends LinkableActivityListItem, Item extends LinkedActivitiesGroup<? extends InnerItem>> {
        /**
         * Receives the group together with the onBadgeClicked flag.
         */
        void onThumbnailClicked(Item item, boolean onBadgeClicked);
    }

}
