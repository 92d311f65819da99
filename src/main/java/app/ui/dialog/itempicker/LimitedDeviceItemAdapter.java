/*
 * RecyclerView list adapter for the devices offered in the device picker. Lists are diffed by
 * DeviceDiffCallback, and each row is the platform's one-line list item showing the device name.
 * Clicking a row hands that device, with the picker's listener, to a DeviceClickListener.
 */
package app.ui.dialog.itempicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import velrato.android.common.structure.domain.api.access.limiteddevice.InstallAvailableForSwapJsonModel;

/** The rows of the device picker: each device's name; a tap passes that device to the listener. */
public final class LimitedDeviceItemAdapter extends ListAdapter<InstallAvailableForSwapJsonModel, LimitedDeviceItemAdapter.DeviceViewHolder> {
    public final LimitedDeviceItemPickerDialog.OnListItemClickedListener listener;

    @SuppressWarnings("unchecked")
    public LimitedDeviceItemAdapter(LimitedDeviceItemPickerDialog.OnListItemClickedListener listener) {
        // The diff callback decides which rows change when a new list is submitted; rows read
        // their device back with getItem.
        super(new DeviceDiffCallback());
        this.listener = listener;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        InstallAvailableForSwapJsonModel device = getItem(position);
        holder.name.setText(device.getDeviceName());
        // The click listener is replaced on every bind, so a recycled row reports the device it
        // now shows.
        holder.itemView.setOnClickListener(new DeviceClickListener(listener, device));
    }

    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            // text1 is the text view of android.R.layout.simple_list_item_1, the layout inflated
            // above.
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
