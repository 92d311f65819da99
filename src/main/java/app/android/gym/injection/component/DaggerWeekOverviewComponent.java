/*
 * Bundles the week overview component's context holder, mapper module and application component,
 * and gives the inherited appDependencies a supplier backed by the holder's context.
 */
package app.android.gym.injection.component;

import app.di.component.ApplicationComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ModelMapper;

/** The habit week overview view's component: the view's context, the mapper module and the application component. */
public final class DaggerWeekOverviewComponent extends fitness.android.app.di.component.WeekOverviewViewComponent {

    public final ContextHolder contextHolder;

    public final ModelMapper modelMapper;

    public final ApplicationComponentImpl applicationComponent;

    public DaggerWeekOverviewComponent(ContextHolder contextHolder, ModelMapper modelMapper,
            ApplicationComponentImpl applicationComponent, Object builder) {
        this.contextHolder = contextHolder;
        this.modelMapper = modelMapper;
        this.applicationComponent = applicationComponent;
        // The lambda reads contextHolder.context each time it is called, so it returns whatever
        // context the holder has then, not one copied here.
        this.appDependencies = () -> contextHolder.context;
    }
}
