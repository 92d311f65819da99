/*
 * Contract for a view that shows key-value entries and reports how many it holds.
 */
package app.syrerio.remove;

import java.util.List;

import app.keyvalue.KeyValueEntry;

public interface BarcodeListView {

    int getItemCount();

    void setItems(List<? extends KeyValueEntry> items);
}
