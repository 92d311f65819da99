/*
 * Immutable, serializable value pairing a service's icon URL with its display name; ServiceAdapter
 * shows one per row.
 */
package app.clubdetail.services;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ClubService implements Serializable {
    public final String iconUrl;
    public final String serviceName;

    public ClubService(String iconUrl, String serviceName) {
        // A null argument makes checkNotNullParameter throw, naming that parameter, so neither
        // field is ever null.
        if (iconUrl == null) {
            Intrinsics.checkNotNullParameter(null, "iconUrl");
            throw null;
        } else if (serviceName == null) {
            Intrinsics.checkNotNullParameter(null, "serviceName");
            throw null;
        } else {
            this.iconUrl = iconUrl;
            this.serviceName = serviceName;
        }
    }
}
