package app.core.common.structure.data.analytics;

import android.content.Context;

// Written for this build: the one analytics entry point the screens share, with only the members the DI graph calls.
public class AnalyticsInteractor {
    public final Context context;

    public AnalyticsInteractor(Context context) {
        this.context = context;
    }

}
