package app.db.activitydefinition;

import app.activitydefinition.ActivityDefinition;
import rx.functions.Func1;

import java.util.List;

/**
 * Maps a result list to its first activity definition, or null if it is empty.
 */
public class FirstActivityDefMapper implements Func1 {

    public FirstActivityDefMapper(ActivityDefQuery activityDefQuery) {
    }

    @Override
    public Object call(Object o) {
        List activityDefs = (List) o;
        // An empty result maps to null rather than throwing; only the first row is used.
        return activityDefs.isEmpty() ? null : (ActivityDefinition) activityDefs.get(0);
    }

}
