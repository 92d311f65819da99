package app.clubdetail.services;

import java.io.Serializable;
import java.util.List;

import k1.w.c.i;

/**
 * Serializable wrapper so a whole service list can be passed as one extra.
 */
public final class ClubServiceList implements Serializable {
    public final List<ClubService> services;

    public ClubServiceList(List<ClubService> list) {
        if (list == null) {
            i.a("services");
            throw null;
        }
        this.services = list;
    }
}
