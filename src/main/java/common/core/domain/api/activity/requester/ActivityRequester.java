package common.core.domain.api.activity.requester;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityRequester {
    public common.core.data.api.ApiClient apiClient;

}
