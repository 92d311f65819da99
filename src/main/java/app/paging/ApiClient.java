package app.paging;

import app.network.NetworkService;

/**
 * The network service requesters call their API requests through; the injected value is a
 * PagingLoader.
 */
public class ApiClient extends NetworkService {
}
