package velrato.android.library.base.core.presentation.activity.injection.component.provider;

import androidx.fragment.app.FragmentActivity;

import velrato.android.features.structure.presentation.screen.base.injection.activity.component.ComponentProvider;

/** The activity component a fragment injects itself from: its host activity's. */
public final class Injector {
    private Injector() {
    }

    public static Object getActivityComponent(FragmentActivity activity) {
        return ComponentProvider.fromActivity(activity);
    }
}
