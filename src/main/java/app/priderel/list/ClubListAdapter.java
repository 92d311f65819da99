/*
 * Shows the clubs in a RecyclerView, inflating one club row per item and handing each ClubItem to
 * a ClubViewHolder to fill in.
 */
package app.priderel.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

public class ClubListAdapter extends RecyclerView.Adapter {

    /**
     * A list of clubs to display.
     */
    public List<ClubItem> clubs = new ArrayList<>();

    @Override
    public int getItemCount() {
        return clubs.size();
    }

    /**
     * The cast holds because onCreateViewHolder below only ever creates ClubViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ClubViewHolder) holder).bindClub(clubs.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds each row itself; parent still
        // supplies the layout params.
        View clubViewHolderView = inflater.inflate(R.layout.view_holder_club_list_item, parent, false);
        return new ClubViewHolder(clubViewHolderView);
    }
}
