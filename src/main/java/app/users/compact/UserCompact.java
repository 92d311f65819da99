/*
 * Holds a compact user record: id, name, avatar and active flag.
 */
package app.users.compact;

public class UserCompact {

    public final int id;
    public final String avatar;
    public final String name;
    public final boolean active;

    public UserCompact(int id, String name, String avatar, boolean active) {
        this.id = id;
        // A null name becomes an empty string; avatar may stay null.
        this.name = name == null ? "" : name;
        this.avatar = avatar;
        this.active = active;
    }
}
