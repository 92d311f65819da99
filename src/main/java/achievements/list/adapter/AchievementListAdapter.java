/*
 * Feeds a list of achievement items to a RecyclerView. Each row is inflated into an
 * AchievementViewHolder and then bound to the item at its position. The holder keeps that item so
 * its click listener can report it. Row ids come from each item's instance id.
 */
package achievements.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.achievements.item.AchievementItem;

import app.resources.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AchievementListAdapter extends RecyclerView.Adapter<AchievementViewHolder> {

    public List<AchievementItem> items = new ArrayList<>();

    public AchievementListAdapter() {
        // This is called in the constructor because RecyclerView rejects it once the adapter has
        // observers. getItemId then supplies each row's stable id.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).instance.id;
    }

    @Override
    public void onBindViewHolder(AchievementViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        holder.achievement = items.get(position);
        // Each bind gets a new listener tied to this holder. It reads holder.achievement at click
        // time, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(new AchievementClickListener(holder));
        holder.badge.setAchievement(holder.achievement);
        holder.nameView.setText(holder.achievement.getName());
    }

    @Override
    public AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate = inflater.inflate(LayoutIds.view_holder_achievement_item, null);
        return new AchievementViewHolder(inflate);
    }


}
