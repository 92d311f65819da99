package app.briberio.repository;

import androidx.annotation.NonNull;

import app.barcode.source.BarcodeRepository;
import app.briberio.request.BribeRioSyncRequest;
import app.request.GetRequest;

/**
 * Loads plan instances from the API; the sync request names whose plan instances are loaded (the
 * signed-in user's here, a coached client's in BribeRioRequestFactory).
 */
public class BribeRioRepository extends BarcodeRepository {

    @NonNull
    public GetRequest createSyncRequest() {
        return new BribeRioSyncRequest();
    }
}
