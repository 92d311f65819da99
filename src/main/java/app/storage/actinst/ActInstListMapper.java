/*
 * Function object that casts its argument to a list and returns whatever the activity repository's
 * pushActivities gives for it.
 */
package app.storage.actinst;

import app.activity.sync.ActivityRepository;
import app.di.activity.ElraLorComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import rx.functions.Func1;

import java.util.List;

/**
 * Pushes the given activity instances through the repository.
 */
public class ActInstListMapper implements Func1 {

    public ActivityRepository dataSource;

    public ActInstListMapper() {
        // Builds the dependency component from ViewUtils.getComponent() on each construction and
        // keeps only its activity repository.
        dataSource = ((ElraLorComponent) ElraLorComponent.getProvider().setComponent(ViewUtils.getComponent()).build()).activityRepository();
    }

    @Override
    public Object call(Object o) {
        List entries = (List) o;
        return dataSource.pushActivities(entries);
    }

}
