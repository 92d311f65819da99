/*
 * Serializable wrapper that lets a whole list of ClubService values travel as one object.
 */
package app.clubdetail.services;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClubServiceList implements Serializable {
    public final List<ClubService> services;

    public ClubServiceList(List<ClubService> list) {
        // A null list is rejected; an empty list is accepted and stored as given.
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "services");
            throw null;
        }
        this.services = list;
    }
}
