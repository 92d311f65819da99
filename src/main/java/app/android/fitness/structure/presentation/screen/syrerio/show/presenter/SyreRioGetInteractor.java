/*
 * Keeps the most recently loaded list, set by BarcodeCacheLoader, and returns the entry at a
 * position, or null for an out-of-range one.
 */
package app.android.fitness.structure.presentation.screen.syrerio.show.presenter;

import syrerio.SyreRioRepository;
import app.keyvalue.KeyValueEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple one-entry cache for checkin barcodes.
 */
public final class SyreRioGetInteractor {
    public SyreRioRepository mSyreRioRepository;

    /**
     * Starts empty, so lookups before the first load return null; for example, with three entries
     * index 3 also gives null.
     */
    public List<? extends KeyValueEntry> barcodes = new ArrayList<>();

    public final KeyValueEntry getBarcodeAt(int index){
        KeyValueEntry item = null;
        try{
            item = barcodes.get(index);
        }catch (IndexOutOfBoundsException e){
            return null;
        }
        return item;
    }
}
