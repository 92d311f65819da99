package fit.android.common.structure.injection.component;

import fit.android.common.structure.domain.UserDetails;

/** Objects for an intent service, built over the application component. */
public interface IntentServiceComponent {
    UserDetails getUserDetails();
}
