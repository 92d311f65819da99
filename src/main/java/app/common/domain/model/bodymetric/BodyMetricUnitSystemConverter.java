package app.common.domain.model.bodymetric;

import app.profile.store.UserProfile;
import app.units.DistanceConverter;
import app.units.WeightConverter;

/** What the JSON QR import converts scanned body metric values with: the user's unit settings and the converters. */
public class BodyMetricUnitSystemConverter {
    public UserProfile settings;
    public WeightConverter weightConverter;
    public DistanceConverter distanceConverter;
}
