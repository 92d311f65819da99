/*
 * Shows challenges as cards in a RecyclerView grid, with ListAdapter diffing each submitted list
 * on id and object identity. Each new view holder gets two listener objects that hold this
 * adapter, and its join button gets an ItemClickListener built over the holder. Binding fills the
 * card from the item at its current position, so the listeners never keep an item themselves. The
 * static accessors give those listener classes the handler and items through the adapter.
 */
package app.challenge.overview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.challenge.items.ChallengeItem;
import app.challenge.overview.ChallengeViewHolder;
import app.challenge.overview.ItemClickListener;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.challenge.overview.grid.OnChallengeItemClickedListener;

/** The challenge overview grid: one card per challenge; a click opens it, its button joins it. */
public class ChallengeGridAdapter extends ListAdapter<ChallengeItem, ChallengeViewHolder> {
    /**
     * Built once in the constructor and shared by every holder, so all clicks reach the same
     * screen listener.
     */
    public final ChallengeItemHandler itemHandler;

    public ChallengeGridAdapter(OnChallengeItemClickedListener listener) {
        super(new DiffUtil.ItemCallback<ChallengeItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull ChallengeItem oldItem, @NonNull ChallengeItem newItem) {
                // Rows count as the same challenge when ids match, so a refreshed list with the
                // same ids updates cards in place instead of removing and inserting them.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ChallengeItem oldItem, @NonNull ChallengeItem newItem) {
                // Compares references, not fields: a re-created item with equal values still
                // counts as changed and its card is bound again.
                return oldItem == newItem;
            }
        });
        this.itemHandler = new ChallengeItemHandler(listener);
    }

    /**
     * Static form of the field, taking the adapter as its argument.
     */
    public static ChallengeItemHandler getItemHandler(ChallengeGridAdapter adapter) {
        return adapter.itemHandler;
    }

    /**
     * Lets other classes reach ListAdapter's protected getItem; the position must lie within the
     * current list.
     */
    public static ChallengeItem getItem(ChallengeGridAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    @NonNull
    @Override
    public ChallengeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        ChallengeViewHolder holder = new ChallengeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_challenge_grid, parent, false));
        holder.itemClickListener = new OverviewAdapterListener(this);
        holder.onJoinButtonClickListener = new OverviewAdapterItemListener(this);
        // Set once per holder rather than per bind, so a recycled card's button works on whatever
        // item the holder shows at click time.
        holder.itemView.findViewById(R.id.join_challenge_button).setOnClickListener(new ItemClickListener(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChallengeViewHolder holder, int position) {
        ChallengeItem challenge = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.challenge_name)).setText(challenge.name);
        // Both branches set visibility because a recycled holder keeps the state from its previous
        // item.
        holder.itemView.findViewById(R.id.join_challenge_button).setVisibility(challenge.joined ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
