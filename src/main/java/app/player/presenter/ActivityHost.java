package app.player.presenter;

import app.activity.presentation.widget.dialog.WorkoutCompleted;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** The player screen as its workout completed dialog sees it: closing the dialog closes the screen through the presenter's navigator. */
public abstract class ActivityHost extends BaseActivity implements WorkoutCompleted.WorkoutFinishedListener {
    public ActivityPlayerPresenter presenter;
}
