/*
 * ArrayAdapter that shows scan results in the given row layout. getView puts the item's name into
 * the device_name text view. It also attaches a DeviceItemClickListener built from the row's
 * DeviceItem and a ViewHolder that points back to this adapter.
 */
package app.ui.dialog.setting.ble;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.resources.ids.ViewIds;

import java.util.List;

/** Lists the devices the BLE scan found; a tapped row is handed to the result listener. */
public class BleDeviceScannerResultsAdapter extends ArrayAdapter<DeviceItem> {

    public interface DeviceScannerResultListener {
        void onDeviceSelected(DeviceItem item);
    }

    public final int layoutRes;
    public final DeviceScannerResultListener listener;

    public BleDeviceScannerResultsAdapter(Context context, int layoutRes, List<DeviceItem> items,
            DeviceScannerResultListener listener) {
        super(context, layoutRes, items);
        this.layoutRes = layoutRes;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; its text and click listener are both overwritten below, so it
        // never keeps the previous item.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        DeviceItem item = getItem(position);
        ((TextView) view.findViewById(ViewIds.device_name)).setText(item.name);
        // A new listener is made on every getView call, tying the click to the item now at this
        // position.
        view.setOnClickListener(new DeviceItemClickListener(new ViewHolder(this), item));
        return view;
    }

    public static class ViewHolder {
        public final BleDeviceScannerResultsAdapter adapter;

        public ViewHolder(BleDeviceScannerResultsAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
