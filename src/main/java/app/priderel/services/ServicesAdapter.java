/*
 * Lists club services in a RecyclerView, one checkbox row per ClubServiceItem, bound through
 * ServiceViewHolder. The services list is read on every count and bind, so a caller that replaces
 * it must notify the adapter afterwards.
 */
package app.priderel.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter {

    public List<ClubServiceItem> services;

    public ServicesAdapter(List<ClubServiceItem> services) {
        this.services = services;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClubServiceItem item = services.get(position);
        ((ServiceViewHolder) holder).bind(item);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds each row itself.
        View serviceItemView = inflater.inflate(R.layout.view_holder_club_ixvito_item, parent, false);
        return new ServiceViewHolder(serviceItemView);
    }
}
