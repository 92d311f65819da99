package common.core.data.api;

import app.ui.resources.ResourceRetriever;
import common.core.data.api.response.ApiResponseParser;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ApiClient {
    public ResourceRetriever resourceRetriever;
    public ApiResponseParser responseParser;

}
