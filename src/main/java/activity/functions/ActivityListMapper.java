/*
 * Maps a list of activity definitions to the i<Integer> that
 * activityRepository.countActivityDefsIn returns for it.
 */
package activity.functions;

import app.activitydefinition.ActivityDefinition;
import app.db.activitydefinition.ActivityDefRepository;

import java.util.List;

import rx.functions.Func1;

public class ActivityListMapper implements Func1<List<ActivityDefinition>, h2.i<Integer>> {

    /**
     * Must be assigned before call runs, since it is read on every call.
     */
    public ActivityDefRepository activityRepository;

    @Override
    public h2.i<Integer> call(final List<ActivityDefinition> list) {
        return activityRepository.countActivityDefsIn(list);
    }
}
