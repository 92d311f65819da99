/*
 * Fetches the current user by email and password, naming a device guid to deactivate.
 */
package app.access.auth.requester;

import app.access.auth.AccessResponse;

import h2.i;

public interface IAccessRequester extends app.access.auth.contract.AuthRequestable {

    i<AccessResponse> getUserCurrentWithBasicAuth(String email, String password, String deviceGuidToDeactivate);
}
