/*
 * Builds the club search request: the authenticated JSON headers from the base class, plus a
 * club/search URL carrying the club id, the map bounds and one services[] filter per selected
 * service.
 */
package app.priderel.network;

import app.core.BaseApplication;
import app.http.ApiClient;

import java.util.ArrayList;

public class ClubSearchRequest extends ApiRequestHeaders {
    public ClubSearchRequest(long clubId, double lat1, double lat2, double lng1, double lng2, ArrayList<String> services) {
        ApiClient apiClient = BaseApplication.storage;
        // The argument order maps lat1 to north, lat2 to south, lng1 to east and lng2 to west.
        String url = apiClient.buildRequestUrl("club/search", 1, new String[]{"club_id=" + clubId, "north_latitude=" + String.valueOf(lat1), "south_latitude=" + String.valueOf(lat2), "east_longitude=" + String.valueOf(lng1), "west_longitude=" + String.valueOf(lng2)});
        StringBuilder filterParams = new StringBuilder();
        // Example: services [a, b] appends "&services[]=a&services[]=b"; an empty list adds
        // nothing, and a null list throws.
        for (int i = 0; i < services.size(); i++) {
            filterParams.append("&").append("services[]=").append(services.get(i));
        }
        url = url + filterParams.toString();
        url(url);
    }
}
