/*
 * Builds SyveVio requests and passes each to the inherited source's load, returning its h2.i
 * result typed with TimestampResult. There are three requests: one for a single metric, one sync
 * request with no arguments, and one update carrying the metric converted to MeasurementJson.
 */
package g.a.b.f.b.c.i.repository;

import app.android.common.structure.data.api.requester.ApiRequester;
import app.timestamp.result.TimestampResult;
import g.a.b.f.b.c.i.measurement.MeasurementJson;
import app.api.syvevio.request.SyveVioRequest;
import app.api.syvevio.request.SyveVioSyncRequest;
import app.api.syvevio.request.SyveVioUpdateRequest;
import g.a.b.f.b.c.i.d.transform.SyveVioSyncTransformer;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;

import rx.Single;

public class SyveVioRepository extends ApiRequester {

    public SyveVioSyncTransformer syncTransformer;
    public SyveVioMapper dataSource;

    public h2.i<TimestampResult> fetchResult(SyveVio metric) {
        SyveVioRequest jsonRequester = new SyveVioRequest(metric);
        return source.load(jsonRequester);
    }

    public h2.i<TimestampResult> fetchAll() {
        SyveVioSyncRequest syveVioSyncRequest = new SyveVioSyncRequest();
        return source.load(syveVioSyncRequest);
    }

    public h2.i<TimestampResult> fetchSynced(SyveVio metric) {
        // dataSource converts the metric first, so the update body holds the fields
        // MeasurementJson writes: user_id, timestamp, type, unit, value and manual.
        MeasurementJson json = dataSource.toPresentation(metric);
        SyveVioUpdateRequest update = new SyveVioUpdateRequest(json);

        return source.load(update);
    }

}
