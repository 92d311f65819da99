package velrato.android.ui.activity.presentation.widget.databus.strength;

import app.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataBus;

import rx.Subscription;

/** The edited strength activity's bus, as the video widget subscribes to it. */
public class StrengthDataBus extends ActivityStrengthDataBus {

    public Subscription subscribeToStrengthData(rx.functions.Action1 action) {
        return subscribeInBackground(activityInfoSubject, action);
    }
}
