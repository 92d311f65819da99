/*
 * Final holder with one public, mutable activity-definition query field.
 */
package app.activity.model.holder;

import app.db.activitydefinition.ActivityDefQuery;

public final class ActivityHolder {

    public ActivityDefQuery activityDefinitionRepository;
}
