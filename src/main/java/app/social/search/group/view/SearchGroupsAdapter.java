/*
 * A RecyclerView adapter over the items list. Each bind stores the item on its holder, sets a
 * SearchGroupClickListener on the row root, and fills in the picture and the name. Each ViewHolder
 * gets its own image loader, taken from a view component built on its view, and its own
 * GroupItemBus. The adapter has to be notified after items is replaced, since nothing here does
 * that.
 */
package app.social.search.group.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;
import app.resources.ids.ViewIds;
import app.social.search.group.GroupItemBus;
import app.social.search.group.model.SearchGroupsItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.widget.image.RoundedImageView;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

/** The group search results: each row shows the group's picture and name; a tap publishes it. */
public class SearchGroupsAdapter extends RecyclerView.Adapter<SearchGroupsAdapter.ViewHolder> {

    /**
     * Starts empty, so no rows appear until items is assigned.
     */
    public List<SearchGroupsItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the user search row layout, which supplies the root, image and username ids read
        // in onBindViewHolder.
        return new ViewHolder(ViewUtils.inflate(parent, R.layout.view_holder_user_search_item, false, 2));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchGroupsItem item = items.get(position);
        // The click listener gets the holder, which carries the item bound here.
        holder.item = item;
        // Set on every bind, which replaces the previous listener when a holder is recycled.
        holder.itemView.findViewById(ViewIds.root).setOnClickListener(new SearchGroupClickListener(holder));
        RoundedImageView image = holder.itemView.findViewById(ViewIds.image);
        // A group without a picture shows its placeholder icon.
        if (TextUtils.isEmpty(item.imageUrl)) {
            image.setImageResource(item.getIconRes());
        } else {
            holder.imageLoader.loadThumbnail(item.imageUrl, ThumbnailSize.SEARCH_GROUPS_ITEM_120_120).into(image);
        }
        ((TextView) holder.itemView.findViewById(ViewIds.username)).setText(item.getName());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public SearchGroupsItem item;
        public ImageLoader imageLoader;
        /**
         * A separate bus is created with each holder.
         */
        public GroupItemBus searchGroupsBus = new GroupItemBus();

        public ViewHolder(View view) {
            super(view);
            imageLoader = ((AppComponentImpl) DependencyFactory.createViewComponent(view)).createImageLoader();
        }
    }
}
