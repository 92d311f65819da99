package common.core.data.api;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ApiClient {
    public app.ui.resources.ResourceRetriever resourceRetriever;
    public common.core.data.api.response.ApiResponseParser responseParser;

}
