/*
 * Declares one call that takes an id list and a date range as strings and returns an
 * AccessResponse stream.
 */
package app.message.service;

import app.access.auth.AccessResponse;

import h2.Observable;

public interface MessageService {

    Observable<AccessResponse> fetch(final String activityDefinitionIdList, final String fromDate, final String toDate);
}
