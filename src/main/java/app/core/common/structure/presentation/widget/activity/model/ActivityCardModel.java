package app.core.common.structure.presentation.widget.activity.model;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityCardModel {
    public android.app.Activity activity;
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.service.sync.SyncController syncController;
    public app.profile.store.UserDetails userDetails;

}
