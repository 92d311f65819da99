package app.module.presentation.screen.activity.list.view.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityListPresenter {
    public app.module.domain.data.activity.db.ActivityReader activityReader;
    public app.module.domain.data.activity.db.ActivityWriter activityWriter;

}
