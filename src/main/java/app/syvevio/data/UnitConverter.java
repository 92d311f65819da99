package app.syvevio.data;

import androidx.annotation.NonNull;

import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.fitness.units.LengthUnit;
import app.profile.store.UserSettings;
import app.units.DistanceConverter;
import app.units.LengthConverter;
import app.units.WeightConverter;
import app.util.step.NumberStep;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import java.util.Locale;

/**
 * Used to determine units and perform conversions for them.
 */
public class UnitConverter {

    public UserSettings settings;

    public SyveVioDefinitionRepository definitionRepository;

    public LengthConverter unitPreferences;

    public DistanceConverter distanceConverter;

    public WeightConverter lengthConverter;

    /** Set by the DI graph (ActivityComponentImpl). */
    public app.profile.store.UserProfile userProfile;

    /** Set by the DI graph (ElraLorComponent). */
    public common.core.domain.model.unit.UnitSystemMapper unitSystemMapper;

    /**
     * Return the unit label for a body metric type
     * @param definition The definition of the body metric.
     * @return The label or an empty string in case the definition does not contain one for the required unit system.
     */
    @NonNull
    public String getUnitLabel(SyveVioDefinition definition) {
        final String label;
        // Uses ordinal positions, so reordering the UnitType constants changes which branch runs.
        switch (definition.unitType.ordinal()) {
            case 1: // weight
                // In a non-metric setting, the description field is returned as the label instead
                // of the abbreviation.
                label = settings.usesMetricWeight() ? definition.abbreviation : definition.description;
                break;

            case 2: // length
                label = settings.usesMetricDistance() ? definition.abbreviation : definition.description;
                break;

            default:
                label = definition.abbreviation;
        }

        // Never returns null, so callers can store or show the result directly.
        return label != null ? label : "";
    }

    /**
     * Looks up the definition for the metric's type before converting.
     * @return the converted value for a SyveVio.
     */
    public float getDisplayValue(SyveVio syveVio) {
        final SyveVioDefinition definition;

        // Height has no stored definition, so one is built here with a 0 to 250 range and cm or
        // inch labels.
        if ("height".equals(syveVio.type)) {
            definition = new SyveVioDefinition("height", "Height", SyveVioDefinition.UnitType.LENGTH, LengthUnit.CM.getInitial(), LengthUnit.INCH.getInitial(), 0, 250, NumberStep.createUnit(), false, false);
        } else {
            definition = definitionRepository.findByType(syveVio.type);
        }

        if (definition == null) {
            throw new IllegalArgumentException("No valid definition for syveVio type : " + syveVio.type);
        }

        return convertValue(syveVio, definition);
    }

    public float convertValue(SyveVio syveVio, SyveVioDefinition definition) {
        float value = syveVio.value;
        // The sign is dropped, so stored negative values display as positive.
        value = Math.abs(value);
        final String legacySystemName = syveVio.unit;

        switch (definition.unitType.ordinal()) {
            case 1: // weight
                if (settings.usesMetricWeight()) {
                    // Converts only from the other system's unit; a value already in the preferred
                    // unit passes through. A null unit throws, since a switch on a null string
                    // throws.
                    switch (legacySystemName) {
                        case "lbs":
                            value = lengthConverter.lbsToKg(value);
                            break;
                    }
                } else {
                    switch (legacySystemName) {
                        case "kg":
                            value = lengthConverter.kgToLbs(value);
                            // Only the kg to lbs path is rounded to the definition's format, in
                            // English digits as the factory does, so parseFloat reads it back
                            // whatever the device language.
                            value = Float.parseFloat(String.format(Locale.ENGLISH, definition.valueFormat.format, value).replace(",", "."));
                            break;
                    }
                }
                break;

            case 2: // length
                if (settings.usesMetricDistance()) {
                    // Inch or mile values are converted only while metric distance is on, and cm
                    // or km only while it is off.
                    switch (legacySystemName) {
                        case "inch":
                            value = unitPreferences.inchesToCm(value);
                            break;

                        case "miles":
                            value = distanceConverter.milesToKm(value);
                            break;
                    }
                } else {
                    switch (legacySystemName) {
                        case "cm":
                            value = unitPreferences.cmToInches(value);
                            break;

                        case "km":
                            value = distanceConverter.kmToMiles(value);
                            break;
                    }
                }
                break;
            default:
                // NOOP : No conversion needed.
        }
        return value;
    }
}
