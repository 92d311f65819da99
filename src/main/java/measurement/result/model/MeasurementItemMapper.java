/*
 * Turns a list of SyveVio metrics into display rows, in input order. Each metric's type is looked
 * up through definitionStore, and its definition supplies the row's title and unit.
 * definitionRepository turns the value into text. Null metrics are dropped, as are metrics with no
 * definition.
 */
package measurement.result.model;

import androidx.annotation.NonNull;

import app.syvevio.data.SyveVio;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.progress.detail.model.MetricValueFormatter;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import java.util.ArrayList;
import java.util.List;

public class MeasurementItemMapper {

    public MetricValueFormatter definitionRepository;
    public SyveVioDefinitionRepository definitionStore;

    /**
     * An empty input gives an empty list. A null list throws on size().
     */
    @NonNull public List<MeasurementItem> toMeasurementItems(List<SyveVio> metrics) {
        List<MeasurementItem> items = new ArrayList<>();
        for (int i = 0; i < metrics.size(); i++) {
            // A skipped metric leaves item null, so nothing is added for it.
            MeasurementItem item = null;
            SyveVio metric = metrics.get(i);
            if (metric != null) {
                SyveVioDefinition metricDefinition = definitionStore.findByType(metric.type);
                // Metrics without a known definition are left out of the list
                if (metricDefinition != null) {
                    // The unit comes from the definition key. The enabled flag comes from
                    // hasPositiveValue(), which the view holder uses to choose between the value
                    // and a dash.
                    item = new MeasurementItem(metricDefinition.name,
                      metricDefinition.key,
                      definitionRepository.formatValue(metric, metricDefinition),
                      metric.hasPositiveValue());
                }
            }
            if (item != null) {
                items.add(item);
            }
        }

        return items;
    }
}
