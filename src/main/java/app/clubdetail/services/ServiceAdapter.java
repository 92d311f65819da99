/*
 * Feeds ClubService values into a RecyclerView. onCreateViewHolder inflates one service row per
 * holder. onBindViewHolder starts an asynchronous icon load through the holder's image loader,
 * delivered to a ServiceIconCallback, and writes the service name into the row's text view. The
 * constructor's list is held by reference and read on every count and bind.
 */
package app.clubdetail.services;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.image.loader.ImageLoader;
import app.resources.ids.ViewIds;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceAdapter extends RecyclerView.Adapter {
    /**
     * Backing list: its size is the item count and a bind position indexes it directly, so
     * positions must stay between 0 and size minus 1.
     */
    public List<ClubService> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes every holder came from onCreateViewHolder below; a null holder or a
        // null list element makes checkNotNullParameter throw.
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) viewHolder;
        if (serviceViewHolder != null) {
            ClubService clubService = (ClubService) this.items.get(position);
            if (clubService != null) {
                ImageLoader imageLoader = serviceViewHolder.imageLoader;
                // imageLoader is filled in by the ServiceViewHolder constructor; if it is null, an
                // uninitialized-property error is thrown.
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    throw null;
                }
                // The icon arrives later through the callback, which sets or hides the icon view,
                // so the name below is usually set before the image appears.
                imageLoader.load(clubService.iconUrl).mCreator.into(new ServiceIconCallback(serviceViewHolder));
                String str = clubService.serviceName;
                View view = serviceViewHolder.itemView;
                Intrinsics.checkNotNull(view, "itemView");
                ((TextView) view.findViewById(ViewIds.text)).setText(str);
                return;
            }
            Intrinsics.checkNotNullParameter(null, "service");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "holder");
        throw null;
    }

    public ServiceAdapter(List<ClubService> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        }
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // The row is inflated without attaching it to the parent, since RecyclerView attaches
            // holder views itself.
            View view = ViewUtils.inflate(viewGroup, R.layout.view_holder_club_detail_service_item, false, 2);
            return new ServiceViewHolder(view);
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }
}
