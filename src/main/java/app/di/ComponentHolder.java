package app.di;

import androidx.fragment.app.FragmentActivity;

import app.di.component2.ServiceComponent;
import app.zallafen.go.device.ZallaFenGoComponents;

/** A screen's component, under the holder object the activity statistics page asks. */
public final class ComponentHolder {
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    private ComponentHolder() {
    }

    public ServiceComponent createActivityComponent(FragmentActivity activity) {
        return ZallaFenGoComponents.createActivityComponent(activity);
    }
}
