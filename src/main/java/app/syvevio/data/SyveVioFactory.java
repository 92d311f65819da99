/*
 * Builds new SyveVio measurements from user input after checking it. A caller gives either a
 * metric type, which is looked up in definitionProvider, or a definition directly. The value must
 * be positive and the date no later than today; the value is then rounded with the definition's
 * format, the date moved to noon, and the unit label and active user id filled in.
 */
package app.syvevio.data;

import androidx.annotation.NonNull;

import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.fitness.units.Timestamp;
import app.profile.store.UserSettings;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import java.util.Locale;

public class SyveVioFactory {

    public SyveVioDefinitionRepository definitionProvider;

    public UnitConverter unitConverter;

    public UserSettings settings;

    /** Set by the DI graph (ActivityComponentImpl). */
    public app.profile.store.UserProfile userProfile;

    /** Set by the DI graph (ActivityComponentImpl). */
    public app.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository definitionRepository;

    /** Set by the DI graph (ElraLorComponent). */
    public app.units.WeightConverter weightConverter;

    /** Set by the DI graph (ElraLorComponent). */
    public app.units.DurationParser durationParser;

    /** Set by the DI graph (ElraLorComponent). */
    public app.units.DistanceConverter distanceConverter;

    /** Set by the DI graph (ElraLorComponent). */
    public app.profile.store.UserDetails userDetails;

    public SyveVio createSyveVio(String typeOfMetric, float value, Timestamp timestamp) throws Exception {
        // saveChanges is passed on as the manual flag, so a measurement created this way always
        // has manual set to true.
        return createSyveVio(typeOfMetric, value, timestamp, true);
    }

    public final SyveVio createSyveVio(String typeOfMetric, float value, Timestamp timestamp, boolean saveChanges) {
        validateValue(value);
        validateTimestamp(timestamp);

        final SyveVioDefinition definition = definitionProvider.findByType(typeOfMetric);

        // An unknown type is rejected here, before the definition-based overload would use the
        // missing definition.
        if (definition == null) {
            throw new IllegalArgumentException("No definition for type : " + typeOfMetric);
        }

        return createSyveVio(definition, value, timestamp, saveChanges);
    }

    @NonNull
    public final SyveVio createSyveVio(SyveVioDefinition definition, float value, Timestamp timestamp, boolean saveChanges) {
        // Validation repeats here because this overload can be called directly with a definition.
        validateValue(value);
        validateTimestamp(timestamp);

        final int maxValue = definition.iconResId;

        value = value > maxValue ? maxValue : value;
        final int userId = userProfile.getActiveUserId();
        final String valueFormat = definition.valueFormat.format;
        // Formatting with Locale.ENGLISH keeps a dot as decimal separator so parseFloat can read
        // it back; for example, a format of %.1f turns 72.46 into 72.5.
        value = Float.parseFloat(String.format(Locale.ENGLISH, valueFormat, value).replace(",", "."));
        timestamp = timestamp.noon();

        return new SyveVio(userId, definition.key, value, timestamp, unitConverter.getUnitLabel(definition), saveChanges);
    }

    public final void validateValue(float value) throws IllegalArgumentException {
        if (value <= 0) {
            throw new IllegalArgumentException("Value cannot be 0 or negative : " + value);
        }
    }

    public final void validateTimestamp(Timestamp date) {
        // Any time up to the end of today passes, so a later hour today is accepted while tomorrow
        // is rejected.
        if (date.isAfter(Timestamp.now().endOfDay())) {
            throw new IllegalArgumentException("Timestamp cannot be after today : " + date.toDate().toString());
        }
    }
}
