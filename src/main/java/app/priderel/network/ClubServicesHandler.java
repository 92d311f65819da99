/*
 * Concrete response handler whose inner ClubServicesResult is the object ApiResponseHandler posts,
 * carrying the converted items.
 */
package app.priderel.network;

import app.priderel.services.ClubServiceItem;

import java.util.ArrayList;

public class ClubServicesHandler extends ApiResponseHandler {

    /**
     * As an inner class, each result keeps a reference to the handler that created it.
     */
    public class ClubServicesResult extends ApiResponseHandler.ResultHolder<ClubServiceItem> {
        public ArrayList<ClubServiceItem> services;

        public ClubServicesResult(ArrayList<ClubServiceItem> services) {
            super();
            this.services = services;
        }
    }

}
