package app.module.presentation.screen.activity.editor.view.presenter;

import app.module.domain.data.activity.db.ActivityReader;
import app.module.domain.data.activity.db.ActivityWriter;
import common.core.domain.api.activity.requester.ActivityRequester;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivitySyncPresenter {
    public ActivityReader activityReader;
    public ActivityRequester activityRequester;
    public ActivityWriter activityWriter;

}
