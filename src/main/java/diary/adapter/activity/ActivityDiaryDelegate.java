/*
 * Adapts diary day items to a RecyclerView: createViewHolder inflates the diary list-item layout
 * under the parent and passes the view to the injected builder, and bindViewHolder casts the
 * holder and item to the diary day types and binds one to the other. The builder is required at
 * construction, and both methods reject null arguments through Kotlin's null-check helper before
 * doing any work.
 */
package diary.adapter.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.day.view.list.ActivityDiaryDayItemViewHolder;
import app.activity.diary.day.view.list.ActivityDiaryDayItemViewHolderBuilder;
import app.res.strings.LayoutResources;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.android.common.structure.presentation.adapter.ItemDelegate;
import app.android.common.structure.presentation.adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDiaryDelegate implements ItemDelegate {
    public final ActivityDiaryDayItemViewHolderBuilder builder;

    public ActivityDiaryDelegate(ActivityDiaryDayItemViewHolderBuilder builder) {
        if (builder != null) {
            this.builder = builder;
        } else {
            // checkNotNullParameter throws for a null value, so the throw null after it is not
            // reached in practice.
            Intrinsics.checkNotNullParameter(null, "builder");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        if (parent != null) {
            View view = ViewUtils.inflate(parent, LayoutResources.view_holder_activity_diary_list_item, false, 2);
            // The cast requires the builder to return an ActivityDiaryDayItemViewHolder; any other
            // holder type fails here with ClassCastException.
            return (ActivityDiaryDayItemViewHolder) builder.build(view);
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // The casts in the item branch mean this delegate must only receive holders it created and
        // ActivityDiaryDayItem items; a mismatch throws ClassCastException.
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (item != null) {
            ((ActivityDiaryDayItemViewHolder) holder).bind((ActivityDiaryDayItem) item);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
