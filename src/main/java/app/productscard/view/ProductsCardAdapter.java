/*
 * Binds one member credit per row, looking up the row's text views on every bind. The credits text
 * is the unlimited label when the credit is unlimited, else the amount as a plain number, e.g. 5
 * shows as "5".
 */
package app.productscard.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import club.dalvomex.credit.ClubMemberCredit;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

/** The products card's rows: per credit its service name and the credits left (or unlimited). */
public class ProductsCardAdapter extends RecyclerView.Adapter<ProductsCardAdapter.ViewHolder> {

    /**
     * Changing or replacing this list does not notify RecyclerView by itself; callers must notify
     * the adapter afterwards.
     */
    public List<ClubMemberCredit> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses the same layout.
        return new ViewHolder(ViewUtils.inflate(parent, R.layout.view_holder_products_card_item, false, 2));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClubMemberCredit item = items.get(position);
        // Kept on the holder so code holding only the holder can reach its credit; it is replaced
        // on each rebind as holders are reused.
        holder.item = item;
        ((TextView) holder.itemView.findViewById(R.id.product_name)).setText(item.serviceName);
        ((TextView) holder.itemView.findViewById(R.id.product_credits)).setText(item.isCreditUnlimited()
                ? holder.itemView.getContext().getString(R.string.products_card_unlimited) : String.valueOf(item.creditAmount));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ClubMemberCredit item;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
