/*
 * Plugs linked-activity groups into a delegate-based list: it inflates the linked activities
 * layout, builds a LinkedActivitiesItemViewHolder wired to the listener set, and binds each
 * LinkedActivitiesListItem to it. Every holder it creates shares the one listener set passed at
 * construction.
 */
package app.activity.linked;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.day.view.list.ActivityDiaryDayLinkedActivitiesListeners;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.res.strings.LayoutResources;
import app.ui.adapter.ItemDelegate;
import app.ui.adapter.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedActivitiesDelegate implements ItemDelegate {
    public final ActivityDiaryDayLinkedActivitiesListeners<ActivityDiaryDayItem, LinkedActivitiesListItem> listeners;

    public LinkedActivitiesDelegate(ActivityDiaryDayLinkedActivitiesListeners<ActivityDiaryDayItem, LinkedActivitiesListItem> activityDiaryDayLinkedActivitiesListeners) {
        if (activityDiaryDayLinkedActivitiesListeners == null) {
            Intrinsics.checkNotNullParameter(null, "listeners");
            throw null;
        }
        // This single listener set is handed to every holder and selection helper created below.
        this.listeners = activityDiaryDayLinkedActivitiesListeners;
    }

    @Override // app.ui.adapter.ItemDelegate
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        View view = ViewUtils.inflate(viewGroup, LayoutResources.view_holder_linked_activities_item, false, 2);
        ActivityDiaryDayLinkedActivitiesListeners<ActivityDiaryDayItem, LinkedActivitiesListItem> activityDiaryDayLinkedActivitiesListeners = this.listeners;
        // The same inflated view backs both the group holder and its selection helper, and the
        // helper's checkbox changes go to the shared checkBoxChangedListener.
        return new LinkedActivitiesItemViewHolder(view, activityDiaryDayLinkedActivitiesListeners, new SelectableLinkedItemViewHolder(view, activityDiaryDayLinkedActivitiesListeners.checkBoxChangedListener));
    }

    @Override // app.ui.adapter.ItemDelegate
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        // Both casts assume the holder came from createViewHolder and the item is a
        // LinkedActivitiesListItem; anything else throws ClassCastException.
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (listItem != null) {
            ((LinkedActivitiesItemViewHolder) viewHolder).bind((LinkedActivitiesListItem) listItem);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
