package activity.functions;

import app.activitydefinition.ActivityDefinition;
import app.db.activitydefinition.ActivityDefRepository;
import h2.r.q;

import java.util.List;

public class ActivityListMapper implements q<List<ActivityDefinition>, h2.i<Integer>> {

    public ActivityDefRepository activityRepository;

    @Override
    public h2.i<Integer> call(final List<ActivityDefinition> list) {
        return activityRepository.countActivityDefsIn(list);
    }
}
