package app.android.fitness.structure.presentation.screen.syrerio.create.model;

import app.android.common.structure.data.barcode.BarcodeType;
import app.android.common.structure.domain.db.syrerio.SyreRioDataMapper;
import app.android.common.structure.domain.model.syrerio.SyreRio;
import app.android.fitness.structure.domain.barcode.BarcodeValidator;

/**
 * Creates valid {@link SyreRio}s
 */
public final class SyreRioCreateInteractor {
    public SyreRioDataMapper mSyreRioDataMapper;
    public BarcodeValidator mBarcodeValidator;

    /**
     * Every barcode is created as CODE_39; any validator failure is rethrown as
     * IllegalArgumentException keeping only the message.
     */
    public final SyreRio createBarcode(String id, String name){
        try {
            BarcodeType type = BarcodeType.CODE_39;
            mBarcodeValidator.validate(id, type);
            return new SyreRio(id,type,name);
        } catch (Exception e) {
            // Callers see a single exception type whose message is shown to the user.
            throw new IllegalArgumentException(e.getMessage());
        }
    }


}
