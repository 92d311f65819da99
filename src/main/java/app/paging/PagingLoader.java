package app.paging;

import app.request.BaseRequest;
import app.timestamp.result.TimestampResult;

import h2.i;

/**
 * Runs API requests for the repositories and requesters it is injected into.
 */
public class PagingLoader extends ApiClient {

    /** The texts of failure messages, and the log of responses, the components give each loader. */
    public app.ui.resources.ResourceRetriever resourceRetriever;
    public app.paging.error.ResponseLogger responseLogger;

    public PagingLoader() {
        init();
    }

    /** Sends the request; a failing status arrives as a PagingException error. */
    public i<TimestampResult> load(BaseRequest request) {
        return executeAsync(request);
    }

    public i<TimestampResult> fetchResult(BaseRequest request) {
        return load(request);
    }

    public i<TimestampResult> fetch(BaseRequest request) {
        return load(request);
    }

    public i<TimestampResult> executeApiRequest(BaseRequest request) {
        return load(request);
    }

    public i<TimestampResult> call(BaseRequest request) {
        return load(request);
    }

    public i<TimestampResult> execute(BaseRequest request) {
        return load(request);
    }
}
