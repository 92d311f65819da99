/*
 * Lists the two activity definition kinds with fixed ids, CARDIO 0 and STRENGTH 1, and converts a
 * stored int id back to its constant.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

public enum Type {
    CARDIO(0),
    STRENGTH(1);
    public int mId;

    Type(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    /**
     * Scans every constant for a matching id; any other value, such as 2, throws the checked
     * UnknownActivityDefinitionType.
     */
    public static Type fromInt(int id) throws UnknownActivityDefinitionType {
        for (Type type : Type.values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        throw new UnknownActivityDefinitionType(id);
    }

    public static class UnknownActivityDefinitionType extends Exception {
        public UnknownActivityDefinitionType(int unknownId) {
            super("ActivityDefinition unknown type : " + unknownId);
        }
    }
}
