/*
 * Holds one group card's views along with what binding and clicks need. The image loader comes
 * from the view component built for this item view. Each holder creates its own GroupCache for
 * opening groups. item stays null until the delegate binds it.
 */
package app.group.overview.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.group.overview.GroupCache;
import app.group.cache.item.GroupItem;
import app.image.loader.ImageLoader;

public final class GroupOverviewViewHolder extends RecyclerView.ViewHolder {

    public GroupItem item;

    public ImageLoader imageLoader;

    public GroupCache groupOverviewBus;

    public GroupOverviewViewHolder(View itemView) {
        super(itemView);

        AppComponentImpl appComponent = (AppComponentImpl) DependencyFactory.createViewComponent(itemView);
        imageLoader = appComponent.createImageLoader();
        groupOverviewBus = new GroupCache();
    }
}
