package app.android.fitness.structure.presentation.screen.syrerio.show.view;

import java.util.List;

import app.keyvalue.KeyValueEntry;

/** The check-in barcodes screen as its presenter sees it: the barcodes shown, the one on screen. */
public interface CheckInBarcodesView {
    void setItems(List<? extends KeyValueEntry> barcodes);

    int getCurrentItemPosition();

    void finish();
}
