package app.module.presentation.screen.activity.list.view.presenter;

import app.module.domain.data.activity.db.ActivityReader;
import app.module.domain.data.activity.db.ActivityWriter;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityListPresenter {
    public ActivityReader activityReader;
    public ActivityWriter activityWriter;

}
