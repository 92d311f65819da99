package velrato.android.ui.activity.presentation.widget.databus.cardio;

import app.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataBus;

import rx.Subscription;

/** The edited cardio activity's bus, as the video widget subscribes to it. */
public class CardioDataBus extends ActivityCardioDataBus {

    public Subscription subscribeToCardioData(rx.functions.Action1 action) {
        return subscribeInBackground(activityInfoSubject, action);
    }
}
