package app.android.gym.injection.component;

import app.di.component.ApplicationComponentImpl;
import app.di.component.ComponentMarker;
import app.di.provide.fragment.FacebookModule;
import app.injection.mapper.ModelMapper;

/** The habits screens' component: the activity module, the mapper module and the application component. */
public final class DaggerHabitsActivityComponent implements ComponentMarker {

    public final FacebookModule activityModule;

    public final ModelMapper modelMapper;

    public final ApplicationComponentImpl applicationComponent;

    public DaggerHabitsActivityComponent(FacebookModule activityModule, ModelMapper modelMapper,
            ApplicationComponentImpl applicationComponent, Object builder) {
        this.activityModule = activityModule;
        this.modelMapper = modelMapper;
        this.applicationComponent = applicationComponent;
    }
}
