package app.android.common.structure.domain.api.activityheartrate.parser;

import app.api.activityheartrate.ActivityHeartRateRequest;

/**
 * The activity heart rate response parser under the name the repository injects; see
 * ActivityHeartRateRequest.
 */
public class ActivityHeartRateConfig extends ActivityHeartRateRequest {
}
