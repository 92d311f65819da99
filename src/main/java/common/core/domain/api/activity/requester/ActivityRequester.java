package common.core.domain.api.activity.requester;

import common.core.data.api.ApiClient;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityRequester {
    public ApiClient apiClient;

}
