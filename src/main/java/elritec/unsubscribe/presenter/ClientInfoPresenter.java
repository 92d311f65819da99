package elritec.unsubscribe.presenter;

import app.resource.ResourceRetriever;

/** Presents the client info list's rows: general info, address and bank details of one coach client. */
public class ClientInfoPresenter {

    public ListHost view;
    public ResourceRetriever resourceRetriever;
    /** Opens the rows' editors (unnamed.ClientInfoClickListener). */
    public app.deeplink.ActivityNavigator navigator;

    /** The list that shows the client info rows. */
    public interface ListHost {
        void setGeneralInfoSubText(String text);

        void setAddressSubText(String text);

        void setBankDetailsSubText(String text);
    }
}
