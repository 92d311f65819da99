package velrato.android.common.structure.data.intercom;

import app.intercom.identity.IntercomIdentity;

/** The Intercom user registration the access screens call after access is granted. */
public class IntercomInteractor {
    public IntercomIdentity intercomIdentity = new IntercomIdentity();

    public void registerIntercomUser() {
        intercomIdentity.registerIntercomUser();
    }
}
