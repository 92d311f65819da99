package app.module.presentation.screen.activity.editor.view.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivitySyncPresenter {
    public app.module.domain.data.activity.db.ActivityReader activityReader;
    public common.core.domain.api.activity.requester.ActivityRequester activityRequester;
    public app.module.domain.data.activity.db.ActivityWriter activityWriter;

}
