package norleto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.norleto.model.NorleToItem;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The coach finder grid: one cell per coach with name and job title (a check on the member's own coaches); a tap opens the coach's
 * profile through the listener (ItemClickListener).
 */
public final class NorleToAdapter extends RecyclerView.Adapter<NorleToAdapter.ItemHolder> {

    /** Who receives the cells' clicks. */
    public interface Listener {
    }

    public final Listener listener;
    public List<NorleToItem> items = new ArrayList<>();

    public NorleToAdapter(Listener listener) {
        this.listener = listener;
    }

    public List<NorleToItem> getItems() {
        return items;
    }

    public void setItems(List<NorleToItem> items) {
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_coach_overview_item, parent, false);
        return new ItemHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final Listener listener;
        public NorleToItem item;

        public ItemHolder(View itemView, Listener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(new ItemClickListener(this));
        }

        void bind(NorleToItem item) {
            this.item = item;
            ((TextView) itemView.findViewById(R.id.coach_name)).setText(item.coachProfile.fullName);
            ((TextView) itemView.findViewById(R.id.coach_profession)).setText(item.coachProfile.jobTitle);
            itemView.findViewById(R.id.connected_with_coach_checkmark).setVisibility(item.isConnectedToUser ? View.VISIBLE : View.GONE);
            // The picture holder is the shared element of the transition to the coach's profile;
            // its name is the coach's member id, as the profile screen's header sets it.
            ViewCompat.setTransitionName(itemView.findViewById(R.id.coach_picture_holder), String.valueOf(item.coachProfile.memberId));
        }
    }
}
