package app.android.fitness.structure.presentation.screen.syrerio.show.presenter;

import app.keyvalue.KeyValueEntry;

import java.util.List;

import rx.functions.Func1;

/**
 * Passes the loaded list through unchanged while storing it in the interactor as a side effect.
 */
public final class BarcodeCacheLoader<T, R> implements Func1<T, R> {

    public final SyreRioGetInteractor barcodeCache;

    public BarcodeCacheLoader(SyreRioGetInteractor cache) {
        barcodeCache = cache;
    }

    @Override
    public R call(T barcodes) {
        // Assumes the stream emits a list of KeyValueEntry; any other type fails with a
        // ClassCastException.
        List<KeyValueEntry> barcodeList = (List<KeyValueEntry>) barcodes;
        // Replaces the cached list so later index lookups see the latest load.
        barcodeCache.barcodes = barcodeList;
        return (R) barcodeList;
    }
}
