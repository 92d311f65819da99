package app.core.common.service.sync;

import android.app.Activity;
import app.core.common.structure.base.units.LengthUnitProvider;
import app.core.common.structure.base.units.WeightUnitProvider;
import app.core.common.structure.data.analytics.AnalyticsInteractor;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SyncController {
    public Activity activity;
    public AnalyticsInteractor analyticsInteractor;
    public LengthUnitProvider lengthUnitProvider;
    public UserDetails userDetails;
    public WeightUnitProvider weightUnitProvider;

}
