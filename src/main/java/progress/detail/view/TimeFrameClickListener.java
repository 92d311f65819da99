package progress.detail.view;

import android.view.View;

import velrato.android.resources.R;

/** A tap anywhere on the time frame holder opens the time frame spinner. */
public final class TimeFrameClickListener implements View.OnClickListener {
    public final ProgressTrackerDetailActivity activity;

    public TimeFrameClickListener(ProgressTrackerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._$_findCachedViewById(R.id.content_type_selector).performClick();
    }
}
