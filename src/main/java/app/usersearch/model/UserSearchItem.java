package app.usersearch.model;

import k1.w.c.Intrinsics;

public final class UserSearchItem {

    public final int id;

    public final boolean online;

    public final String imageId;

    public final String name;

    /**
     * Name and imageId must be non-null; either null throws before any field is set.
     */
    public UserSearchItem(int id, String name, String imageId, boolean online) {
        if (name == null) {
            Intrinsics.a("name");
            throw null;
        }
        if (imageId == null) {
            Intrinsics.a("imageId");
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
