package fit.android.common.structure.injection.component;

import fit.android.common.structure.domain.UserDetails;

/** The intent service component: the user details are built from the application component's context and resources. */
public final class DaggerIntentServiceComponent implements IntentServiceComponent {
    public final ApplicationComponent applicationComponent;

    public DaggerIntentServiceComponent(ApplicationComponent applicationComponent, Object module) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public UserDetails getUserDetails() {
        UserDetails userDetails = new UserDetails();
        userDetails.context = applicationComponent.context();
        userDetails.resourceRetriever = applicationComponent.resourceRetriever();
        return userDetails;
    }
}
