package app.goal;

/**
 * A training goal a workout plan or client can be given: its id, display name, the technical
 * value stored for it, and whether it can be chosen. Serializable: a workout filter carries its goals
 * between screens.
 */
public class Goal implements java.io.Serializable {

    public final long id;
    public final String name;
    public final String value;
    public final boolean isEnabled;

    public Goal(long id, String name, String value, boolean isEnabled) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.isEnabled = isEnabled;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Goal && ((Goal) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
