/*
 * Builds an authenticated request for one club's services, passing the club id and
 * from_superclub=1.
 */
package app.priderel.network;

import app.core.BaseApplication;

public class ClubServicesRequest extends ApiRequestHeaders {
    public ClubServicesRequest(long clubId) {
        url(BaseApplication.storage.buildRequestUrl("club/services", 1, new String[]{"club_id=" + clubId, "from_superclub=1"}));
    }
}
