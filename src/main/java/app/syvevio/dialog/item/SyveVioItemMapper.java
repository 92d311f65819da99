/*
 * Converts a stored SyveVio reading into a BodyCompositionListItem. The repository's definition
 * for the reading's type gives the description and, with the reading, feeds the formatter's value
 * text, while the inherited resolver picks the color. Both injected fields must be set before
 * toListItem is called.
 */
package app.syvevio.dialog.item;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import app.syvevio.data.SyveVio;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.progress.detail.model.MetricValueFormatter;
import app.workout.model.DataUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SyveVioItemMapper extends SyveVioColorResolver {
    public SyveVioDefinitionRepository definitionDataMapper;
    public MetricValueFormatter valueUnitFormatter;

    public final BodyCompositionListItem toListItem(SyveVio syveVio) {
        if (syveVio != null) {
            try {
                SyveVioDefinitionRepository syveVioDefinitionRepository = this.definitionDataMapper;
                // Holds the name reported if a field is unset; it switches to the formatter's name
                // once the repository is known to be present.
                String propertyName = "definitionDataMapper";
                if (syveVioDefinitionRepository != null) {
                    SyveVioDefinition definition = syveVioDefinitionRepository.findByType(syveVio.type);
                    MetricValueFormatter metricValueFormatter = this.valueUnitFormatter;
                    if (metricValueFormatter != null) {
                        String valueText = metricValueFormatter.formatValue(syveVio, definition);
                        String description = definition.name;
                        int color = getColorForType(syveVio.type);
                        String type = syveVio.type;
                        Intrinsics.checkNotNull(type, "syveVio.type");
                        Intrinsics.checkNotNull(description, "description");
                        Intrinsics.checkNotNull(valueText, "valueText");
                        return new BodyCompositionListItem(type, description, valueText, color, false, 16);
                    }
                    propertyName = "syveVioValueUnitFormatter";
                }
                // This uninitialized-property exception is raised inside the try, so it is caught
                // below and the call returns null instead of failing.
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            } catch (Exception e) {
                DataUtils.logException(e);
                return null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "syveVio");
            throw null;
        }
    }
}
