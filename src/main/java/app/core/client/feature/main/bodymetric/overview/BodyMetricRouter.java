/*
 * Holds a body metric screen's collaborators in public mutable fields with no constructor logic,
 * so each field is null until something assigns it. BodyMetricRouterInjector fills four of them,
 * and the entry router has its own analytics, DAO and mapper fields of the same types.
 */
package app.core.client.feature.main.bodymetric.overview;

import androidx.fragment.app.FragmentActivity;
import app.core.client.feature.main.bodymetric.overview.entry.presenter.BodyMetricEntryRouter;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.analytics.AnalyticsInteractor;
import app.core.common.structure.data.model.member.ContextProvider;
import app.core.common.structure.data.repository.bodymetric.BodyMetricDao;
import app.core.device.tracker.permission.check.location.state.PermissionChecker;
import app.syvevio.data.SyveVioMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricRouter {
    public AnalyticsInteractor analyticsInteractor;
    public AppModule appModule;
    public ContextProvider contextProvider;
    public BodyMetricEntryRouter entryRouter;
    /**
     * This field is typed FragmentActivity, narrower than the entry router's plain Activity field.
     */
    public FragmentActivity hostActivity;
    public PermissionChecker permissionChecker;
    public BodyMetricDao syveVioDao;
    public SyveVioMapper syveVioMapper;

}
