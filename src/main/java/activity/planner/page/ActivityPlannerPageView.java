package activity.planner.page;

import app.analytics.event.ActivitySource;
import app.fitness.units.Timestamp;

/** The activity planner page as its presenter reads it: the day it plans for and the flow it was opened from. */
public interface ActivityPlannerPageView extends PlannerView {
    Timestamp getDay();

    ActivitySource getFlow();
}
