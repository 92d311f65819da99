/*
 * Shared state of the result screen. It holds the scale result and the pending SyveVio metrics,
 * plus the collaborators that fetch, map and load them.
 */
package measurement.result.model;

import app.syvevio.data.SyveVio;
import app.database.mapper.BodyMetricDataMapper;
import onyx.device.OnyxScale;

import java.util.ArrayList;
import java.util.List;

public class MeasurementResultState {
    // Model
    public OnyxScale measurementResult;
    public List<SyveVio> items = new ArrayList<>();

    public BodyMetricDataMapper measurementStore;
    public MetricFetcher metricFetcher;
    public MeasurementItemMapper itemMapper;

}
