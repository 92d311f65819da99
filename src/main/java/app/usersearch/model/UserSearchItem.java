/*
 * Holds one user row for the search list: id, name, image id and online flag, all final. The
 * constructor throws on a null name or imageId, so both are non-null once built.
 */
package app.usersearch.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserSearchItem {

    public final int id;

    public final boolean online;

    public final String imageId;

    public final String name;

    public UserSearchItem(int id, String name, String imageId, boolean online) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
        if (imageId == null) {
            Intrinsics.checkNotNullParameter(null, "imageId");
            throw null;
        }
        this.id = id;
        this.name = name;
        this.imageId = imageId;
        this.online = online;
    }

    public final String getName() {
        return name;
    }
}
