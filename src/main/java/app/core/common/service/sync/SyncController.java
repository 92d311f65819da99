package app.core.common.service.sync;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SyncController {
    public android.app.Activity activity;
    public app.core.common.structure.data.analytics.AnalyticsInteractor analyticsInteractor;
    public app.core.common.structure.base.units.LengthUnitProvider lengthUnitProvider;
    public app.profile.store.UserDetails userDetails;
    public app.core.common.structure.base.units.WeightUnitProvider weightUnitProvider;

}
