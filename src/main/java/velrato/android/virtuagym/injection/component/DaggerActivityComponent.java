package velrato.android.virtuagym.injection.component;

import app.deeplink.ActivityNavigator;
import app.di.activity.AppComponent;
import app.dialog2.DialogFactory;
import velrato.android.common.structure.domain.UserDetails;

/**
 * The activity component as the splash screen's access form reads it (it casts its activity's
 * component to it): the application component (a field), the navigator, the user, the developer
 * settings model and the dialog factory. ActivityComponent, the one activity component, is one.
 */
public abstract class DaggerActivityComponent {

    /** The application component, as the Java screens read it (a field). */
    public AppComponent applicationComponent;

    public abstract ActivityNavigator navigator();

    public abstract UserDetails userDetails();

    public abstract devsettings.model.DevSettingsModel devSettingsModel();

    public abstract DialogFactory dialogFactory();
}
