/*
 * Builds a key-value entry from an id and name after validating the id as a CODE_39 barcode, so
 * every entry it returns has passed that check.
 */
package app.android.fitness.structure.presentation.screen.syrerio.create.model;

import app.barcode.BarcodeType;
import syrerio.SyreRioRepository;
import app.keyvalue.KeyValueEntry;
import app.android.fitness.structure.domain.barcode.BarcodeValidator;

/**
 * Creates valid {@link KeyValueEntry}s
 */
public final class SyreRioCreateInteractor {
    public SyreRioRepository mSyreRioDataMapper;
    public BarcodeValidator mBarcodeValidator;

    public final KeyValueEntry createBarcode(String id, String name){
        try {
            BarcodeType type = BarcodeType.CODE_39;
            mBarcodeValidator.validate(id, type);
            return new KeyValueEntry(id,type,name);
        } catch (Exception e) {
            // Any failure from validation or construction surfaces as IllegalArgumentException
            // carrying the original message.
            throw new IllegalArgumentException(e.getMessage());
        }
    }


}
