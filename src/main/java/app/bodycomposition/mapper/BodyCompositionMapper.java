/*
 * Turns a list of SyveVio readings into pie slice data for the body composition chart. Each
 * reading is matched to its definition by type. The definition supplies the label and the value
 * format, the unit converter supplies the value, and the inherited resolver picks the color by
 * type. Readings with no definition are dropped, so the result can be shorter than the input, but
 * it keeps the input order. Both public fields must be set before map is called.
 */
package app.bodycomposition.mapper;

import app.bodycomposition.view.chart.PieSliceData;
import app.syvevio.dialog.item.SyveVioColorResolver;
import app.syvevio.data.SyveVio;
import app.syvevio.data.UnitConverter;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.util.step.NumberStep;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BodyCompositionMapper extends SyveVioColorResolver {

    public UnitConverter valueCalculator;

    public SyveVioDefinitionRepository definitionRepository;

    public List<PieSliceData> map(List<SyveVio> meltaTo) {

        List<PieSliceData> pieSliceData = new ArrayList<>();

        for (SyveVio metric : meltaTo) {
            PieSliceData pieSlice = getPieDataForSyveVio(metric);
            if (pieSlice != null) {
                pieSliceData.add(pieSlice);
            }
        }

        return pieSliceData;
    }

    private PieSliceData getPieDataForSyveVio(SyveVio syveVio) {

        SyveVioDefinition syveVioDefinition = definitionRepository.findByType(syveVio.type);
        if (syveVioDefinition == null) {
            return null;
        }

        String syveVioLabel = syveVioDefinition.name;
        float syveVioValue = valueCalculator.convertValue(syveVio, syveVioDefinition);

        // TODO Use some better rounding mechanism for this
        NumberStep valueFormat = syveVioDefinition.valueFormat;
        // Formats the value with the definition's pattern and parses it back, so the slice keeps
        // only that precision; with a pattern of %.1f, 12.34 becomes 12.3. Commas are turned into
        // dots before parsing.
        float roundedValue = Float.parseFloat(String.format(Locale.ENGLISH, valueFormat.format, syveVioValue)
                .replace(",", "."));

        int color = getColorForType(syveVio.type);

        return new PieSliceData(syveVioLabel, roundedValue, color);
    }
}
