package app.core.client.feature.main.bodymetric.overview.entry.presenter;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import app.core.common.structure.data.analytics.AnalyticsInteractor;
import app.core.common.structure.data.repository.bodymetric.BodyMetricDao;
import app.syvevio.data.SyveVioMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricEntryRouter {
    public Activity activity;
    public AnalyticsInteractor analyticsInteractor;
    public FragmentActivity hostActivity;
    public BodyMetricDao syveVioDao;
    public SyveVioMapper syveVioMapper;

}
