package app.clubdetail.services;

import java.io.Serializable;

import k1.w.c.i;

/**
 * One service offered by a club. It is Serializable so that lists of services can be passed in a
 * Bundle or Intent.
 */
public final class ClubService implements Serializable {
    public final String iconUrl;
    public final String serviceName;

    public ClubService(String iconUrl, String serviceName) {
        // Both fields are required; either null ends in a NullPointerException.
        if (iconUrl == null) {
            i.a("iconUrl");
            throw null;
        } else if (serviceName == null) {
            i.a("serviceName");
            throw null;
        } else {
            this.iconUrl = iconUrl;
            this.serviceName = serviceName;
        }
    }
}
