package app.android.common.structure.data.api.requester;

import app.barcode.source.BarcodeRepository;

/** Base of the requesters: sends API requests through the injected loader (executeApiRequest). */
public abstract class ApiRequester extends BarcodeRepository {
}
