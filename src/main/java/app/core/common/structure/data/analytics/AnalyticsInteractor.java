package app.core.common.structure.data.analytics;

// Written for the screen cycle (cycA): the one analytics entry point the screens share, with only the members the DI graph calls.
public class AnalyticsInteractor {
    public final android.content.Context context;

    public AnalyticsInteractor(android.content.Context context) {
        this.context = context;
    }

}
