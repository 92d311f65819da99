package velrato.android.common.structure.data.analytics.event;

import app.tracking.events.AnalyticsActionEvent;
import app.workout.option.DisplayOption;
import velrato.android.common.structure.data.analytics.event.name.ActionEventName;

/** A user action: logged under the action's key, with the value shown for it (e.g. a tapped link). */
public class ActionEvent extends DisplayOption {

    public ActionEvent(ActionEventName name, String value) {
        super(AnalyticsActionEvent.valueOf(name.name()), value);
    }
}
