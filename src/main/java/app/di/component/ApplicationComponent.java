package app.di.component;

import app.activity.sync.ActInstDao;
import app.club.ClubFeatureFlags;
import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

/**
 * The workout component as the deep link router reads it (it casts what
 * DependencyFactory.createWorkoutComponent returns to it): the plan definition mapper, the activity
 * instances and the club features a local plan definition repository is built from.
 * DependencyComponent is one.
 */
public interface ApplicationComponent {
    ElraLorMapper createElraLorMapper();

    ActInstDao createCalendarBindings();

    ClubFeatureFlags createAccountBindings();
}
