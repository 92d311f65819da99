package app.db.activitydefinition;

/** The activity definition queries under the name the JSON QR import uses; see {@link ActivityDefQuery}. */
public class ActivityDefinitionRepository extends ActivityDefQuery {
}
