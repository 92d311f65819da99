/*
 * Holds the description of one body metric: its key, display texts, unit kind, icon resource,
 * number format, and required and visible flags. Every field except position is final. The nested
 * UnitType turns a stored int back into a unit kind.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import app.util.step.NumberStep;

public class SyveVioDefinition {

    public final String key;
    public final String name;
    public final UnitType unitType;
    public final String abbreviation;
    public final String description;
    /**
     * The only field that is not final, so it can be reassigned after construction.
     */
    public int position;
    public final int iconResId;
    public final NumberStep valueFormat;
    public final boolean isRequired;
    public final boolean isVisible;

    public SyveVioDefinition(String key, String name, UnitType unitType, String abbreviation, String description, int position, int iconResId, NumberStep valueFormat, boolean required, boolean visible) {
        this.key = key;
        this.name = name;
        this.unitType = unitType;
        this.abbreviation = abbreviation;
        this.description = description;
        this.position = position;
        this.iconResId = iconResId;
        this.valueFormat = valueFormat;
        this.isRequired = required;
        this.isVisible = visible;
    }

    public enum UnitType {
        DIMENSION_LESS(0),
        WEIGHT(1),
        LENGTH(2),
        DURATION(3);

        public int mValue;

        UnitType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Looks up by ordinal, not by mValue. This works only because each constant's value equals
         * its ordinal, 0 through 3, so reordering the constants would break the lookup. An index
         * such as 5 or -1 makes the array access throw, and that becomes UnsupportedUnitType with
         * the message "No support for unit type : 5".
         */
        public static UnitType getUnitTypeByInt(int unitType) throws UnsupportedUnitType {
            try {
                return UnitType.values()[unitType];
            } catch (IndexOutOfBoundsException ex) {
                throw new UnsupportedUnitType("No support for unit type : " + unitType);
            }
        }

        public static class UnsupportedUnitType extends Exception {
            public UnsupportedUnitType(String msg) {
                super(msg);
            }
        }
    }
}
