/*
 * Mutable holder for a planner's activity definition, its query and instruction loader; public
 * fields start null.
 */
package app.activity.planner.model;

import app.db.activitydefinition.ActivityDefQuery;
import app.db.activityinstruction.ActivityInstructionLoader;
import app.activitydefinition.ActivityDefinition;

public class ActivityPlannerModel {

    public ActivityDefinition activityDefinition;

    public ActivityDefQuery dataBus ;

    public ActivityInstructionLoader activityInfoProvider  ;

}
