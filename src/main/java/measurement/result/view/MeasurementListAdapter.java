/*
 * Shows MeasurementItem rows in a RecyclerView. Each row is inflated from one layout and filled by
 * MeasurementViewHolder.
 */
package measurement.result.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import velrato.android.virtuagym.pro.ryu.R;

import measurement.result.model.MeasurementItem;

import java.util.ArrayList;
import java.util.List;

public class MeasurementListAdapter extends RecyclerView.Adapter {

    /**
     * Count and binding read this list directly. The adapter sends no change notifications itself.
     */
    public List<MeasurementItem> items = new ArrayList<>();

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MeasurementViewHolder.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MeasurementViewHolder)holder).bind(items.get(position));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_measurement_list_item, parent, false);
        return new MeasurementViewHolder(view);
    }
}
