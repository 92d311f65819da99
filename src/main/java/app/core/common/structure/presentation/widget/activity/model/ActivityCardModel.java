package app.core.common.structure.presentation.widget.activity.model;

import android.app.Activity;
import app.core.common.service.sync.SyncController;
import app.core.common.structure.data.AppModule;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityCardModel {
    public Activity activity;
    public AppModule appModule;
    public SyncController syncController;
    public UserDetails userDetails;

}
