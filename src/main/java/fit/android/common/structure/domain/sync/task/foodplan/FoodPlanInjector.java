package fit.android.common.structure.domain.sync.task.foodplan;

import fit.android.common.structure.injection.component.ApplicationComponent;

/** Holds the application component, set by the application once it is built. */
public final class FoodPlanInjector {
    public static ApplicationComponent applicationComponent;

    public static ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
