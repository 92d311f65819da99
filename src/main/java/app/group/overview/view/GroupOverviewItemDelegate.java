/*
 * Builds and fills the grid cards of the group overview list. createViewHolder inflates the card
 * layout into a GroupOverviewViewHolder, and bindViewHolder fills it from a GroupItem with a
 * title, an avatar and a joined marker. The holder keeps the bound item, which its click listener
 * reads at tap time, so a card opens whatever group it was last bound to.
 */
package app.group.overview.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.group.cache.item.GroupItem;
import app.image.loader.ThumbnailSize;
import app.resources.ids.ViewIds;
import common.adapter.ItemDelegate;
import velrato.android.common.structure.presentation.adapter.ListItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import velrato.android.virtuagym.pro.ryu.R;

public final class GroupOverviewItemDelegate implements ItemDelegate {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View itemLayout = ViewUtils.inflate(parent, R.layout.view_holder_group_overview_item, false);
        return new GroupOverviewViewHolder(itemLayout);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder parent, ListItem item) {
        GroupOverviewViewHolder holder = (GroupOverviewViewHolder) parent;
        // The cast throws unless the adapter routes only GroupItem entries here; the stored item
        // is the one a later click opens.
        holder.item = (GroupItem) item;
        // A fresh listener is set on every bind, replacing the one from the holder's previous
        // item.
        holder.itemView.findViewById(ViewIds.root).setOnClickListener(new GroupItemClickListener(holder));

        ((TextView) holder.itemView.findViewById(ViewIds.group_title)).setText(holder.item.name);

        String avatarUrl = holder.item.avatarUrl;
        // A null or empty URL skips the loader and sets the placeholder directly, so a recycled
        // card does not keep the previous group's avatar.
        if (!TextUtils.isEmpty(avatarUrl)) {
            holder.imageLoader
                    .loadThumbnail(avatarUrl, ThumbnailSize.GROUP_CARD_485_485).placeholder(R.drawable.placeholder_group)
                    .into((ImageView) holder.itemView.findViewById(ViewIds.group_avatar));
        } else {
            ((ImageView) holder.itemView.findViewById(ViewIds.group_avatar))
                    .setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.placeholder_group));
        }

        // GONE rather than INVISIBLE, so a group the user has not joined takes no space for the
        // marker.
        holder.itemView.findViewById(ViewIds.joined_sign).setVisibility(holder.item.isJoined() ? View.VISIBLE : View.GONE);
    }
}
